package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * No fields, so callers should use INSTANCE rather than create new objects.
 */
object SmsPhoneChanged : EditAccountSmsEffect()
