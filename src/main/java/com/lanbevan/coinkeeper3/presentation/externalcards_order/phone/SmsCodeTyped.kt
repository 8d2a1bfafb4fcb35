package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

/** The SMS code as typed in the code dialog. */
data class SmsCodeTyped(val code: String) : ConfirmPhoneNumEvent()
