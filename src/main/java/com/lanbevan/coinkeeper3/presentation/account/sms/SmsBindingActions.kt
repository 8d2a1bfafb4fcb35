package com.lanbevan.coinkeeper3.presentation.account.sms

/** A tap on one SMS binding of the account: opens its editor. */
data class SmsBindingClicked(val smsBindingId: String) : EditAccountSmsAction()

/** A tap on "connect SMS import" for the account. */
object DorvaLinClicked : EditAccountSmsAction()
