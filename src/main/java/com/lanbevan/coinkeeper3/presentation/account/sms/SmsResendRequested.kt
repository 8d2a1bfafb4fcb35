package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * A stateless marker that is shared as one instance and compared by reference.
 */
object SmsResendRequested : EditAccountSmsEffect()
