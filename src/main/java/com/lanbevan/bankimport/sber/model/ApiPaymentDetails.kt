package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty as c

/**
 * All fields are nullable, so an absent element leaves null instead of failing, and unknown
 * elements are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiPaymentDetails(
    @c(localName = "fromResource") val fromResource: ApiResource?,
    @c(localName = "toResource") val toResource: ApiResource?,
    @c(localName = "amount") val amount: ApiResource?,
    @c(localName = "sellAmount") val sellAmount: ApiResource?,
    @c(localName = "chargeOffAmount") val chargeOffAmount: ApiResource?,
    @c(localName = "buyAmount") val buyAmount: ApiResource?,
    @c(localName = "destinationAmount") val destinationAmount: ApiResource?,
    @c(localName = "paymentDetails") val paymentDetails: ApiResource?,
    @c(localName = "description") val description: ApiResource?,
    @c(localName = "commission") val commission: ApiResource?,
    @c(localName = "receiverAccount") val receiverAccount: ApiResource?,
    @c(localName = "receiverName") val receiverName: ApiResource?,
    @c(localName = "smsMessage") val smsMessage: ApiResource?
) {
    /**
     * Each present resource is converted and absent ones stay null. Commission differs: only its
     * amount is kept, as a Double, so its other data is dropped, and it is null if commission or
     * its amount is missing.
     */
    fun toPaymentDetails(): PaymentDetails =
        PaymentDetails(
            fromResource = fromResource?.toResource(),
            toResource = toResource?.toResource(),
            amount = amount?.toResource(),
            sellAmount = sellAmount?.toResource(),
            chargeOffAmount = chargeOffAmount?.toResource(),
            buyAmount = buyAmount?.toResource(),
            destinationAmount = destinationAmount?.toResource(),
            description = description?.toResource(),
            paymentDetails = paymentDetails?.toResource(),
            commissionAmount = commission?.amount?.toDouble(),
            receiverAccount = receiverAccount?.toResource(),
            receiverName = receiverName?.toResource(),
            smsMessage = smsMessage?.toResource()

        )
}
