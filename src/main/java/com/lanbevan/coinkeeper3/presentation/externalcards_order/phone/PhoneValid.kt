package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

/**
 * Carries no data, so the single INSTANCE represents a valid phone.
 */
object PhoneValid : ConfirmPhoneNumEvent()
