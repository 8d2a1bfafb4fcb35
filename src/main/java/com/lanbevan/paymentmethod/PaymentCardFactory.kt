/*
 * Builds a PaymentCard from the card number, expiry and CVV strings, which are passed through
 * unchanged.
 */
package com.lanbevan.paymentmethod

import paymentcard.PaymentCard

class PaymentCardFactory {

    fun createCardData(cardNumber: String, expires: String, cvv: String) = PaymentCard(
        cardNumber,
        expires,
        cvv,
    )
}
