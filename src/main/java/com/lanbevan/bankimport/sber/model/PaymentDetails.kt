/*
 * Holds a payment's optional detail fields, mostly Resource values with a plain Double commission,
 * which PaymentTransaction carries as details; paymentDetails and receiverAccount can be
 * reassigned.
 */
package com.lanbevan.bankimport.sber.model

data class PaymentDetails(
    val fromResource: Resource?,
    val toResource: Resource?,
    val amount: Resource?,
    val sellAmount: Resource?,
    val chargeOffAmount: Resource?,
    val buyAmount: Resource?,
    val destinationAmount: Resource?,
    val description: Resource?,
    var paymentDetails: Resource?,
    val commissionAmount: Double?,
    var receiverAccount: Resource?,
    val receiverName: Resource?,
    val smsMessage: Resource?, 
)
