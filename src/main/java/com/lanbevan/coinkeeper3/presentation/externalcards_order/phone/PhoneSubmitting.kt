package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

/**
 * The private constructor keeps INSTANCE the only submitting event.
 */
object PhoneSubmitting : ConfirmPhoneNumEvent()
