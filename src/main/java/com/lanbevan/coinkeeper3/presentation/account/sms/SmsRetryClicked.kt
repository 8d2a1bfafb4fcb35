package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * Every retry click is the same data-free value, shared through INSTANCE.
 */
object SmsRetryClicked : EditAccountSmsEffect()
