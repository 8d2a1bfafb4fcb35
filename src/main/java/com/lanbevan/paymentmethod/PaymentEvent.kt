package com.lanbevan.paymentmethod

/**
 * Sealed, so a when over its subclasses is exhaustive without an else branch.
 */
sealed class PaymentEvent
