package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * The private constructor keeps INSTANCE the only object, so identity comparison suffices.
 */
object SmsVerified : EditAccountSmsAction()
