package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * The private constructor means INSTANCE is the only object that can exist.
 */
object SmsErrorShown : EditAccountSmsAction()
