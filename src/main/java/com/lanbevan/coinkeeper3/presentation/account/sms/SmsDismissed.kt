package com.lanbevan.coinkeeper3.presentation.account.sms

/**
 * A singleton marker whose default reference equality is enough to compare it.
 */
object SmsDismissed : EditAccountSmsEffect()
