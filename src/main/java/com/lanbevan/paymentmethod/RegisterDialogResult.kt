/*
 * Wraps a nullable email as a PaymentEvent for payment handling.
 */
package com.lanbevan.paymentmethod

data class RegisterDialogResult(val email: String?): PaymentEvent()
