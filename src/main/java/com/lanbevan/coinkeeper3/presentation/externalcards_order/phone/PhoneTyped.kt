package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

/** The phone number as typed, after the input filter. */
data class PhoneTyped(val phone: String) : ConfirmPhoneNumEvent()
