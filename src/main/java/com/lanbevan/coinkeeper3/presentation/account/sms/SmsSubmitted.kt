package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * Holds no state, so the one INSTANCE serves every submission.
 */
object SmsSubmitted : EditAccountSmsEffect()
