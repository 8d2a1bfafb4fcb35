/*
 * Delivers the md and paRes strings as a PaymentEvent.
 */
package com.lanbevan.paymentmethod

data class ThreeDSCompleted(val md: String, val paRes: String): PaymentEvent()
