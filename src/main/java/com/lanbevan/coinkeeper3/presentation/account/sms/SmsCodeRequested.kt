package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * Carries no data, so the single INSTANCE stands for every occurrence.
 */
object SmsCodeRequested : EditAccountSmsEffect()
