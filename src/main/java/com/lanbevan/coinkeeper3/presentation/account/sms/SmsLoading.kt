package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * A single shared value, because every loading effect of this type is identical.
 */
object SmsLoading : EditAccountSmsEffect()
