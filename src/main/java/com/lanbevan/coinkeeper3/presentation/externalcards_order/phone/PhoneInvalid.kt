package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

/**
 * A stateless marker that is shared as one instance and compared by reference.
 */
object PhoneInvalid : ConfirmPhoneNumEvent()
