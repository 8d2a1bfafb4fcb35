package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

/**
 * No fields, so callers should use INSTANCE rather than create new objects.
 */
object PhoneCodeSent : ConfirmPhoneNumEvent()
