/*
 * Holds the nullable payment detail resources read from a response and turns them into a
 * PaymentDetails object. toPaymentDetails maps each field through toResource with safe calls, so
 * any absent element stays null in the result instead of failing. Commission is the exception:
 * only its amount is kept, converted to a Double and stored as commissionAmount.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlProperty

/**
 * Unknown properties in the input are skipped instead of making Jackson deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiPaymentDetails(
    @XmlProperty(localName = "fromResource") val fromResource: ApiResource?,
    @XmlProperty(localName = "toResource") val toResource: ApiResource?,
    @XmlProperty(localName = "amount") val amount: ApiResource?,
    @XmlProperty(localName = "sellAmount") val sellAmount: ApiResource?,
    @XmlProperty(localName = "chargeOffAmount") val chargeOffAmount: ApiResource?,
    @XmlProperty(localName = "buyAmount") val buyAmount: ApiResource?,
    @XmlProperty(localName = "destinationAmount") val destinationAmount: ApiResource?,
    @XmlProperty(localName = "paymentDetails") val paymentDetails: ApiResource?,
    @XmlProperty(localName = "description") val description: ApiResource?,
    @XmlProperty(localName = "commission") val commission: ApiResource?,
    @XmlProperty(localName = "receiverAccount") val receiverAccount: ApiResource?,
    @XmlProperty(localName = "receiverName") val receiverName: ApiResource?,
    @XmlProperty(localName = "smsMessage") val smsMessage: ApiResource?
) {
    /**
     * Arguments are passed by name, so description and paymentDetails appear swapped here with no
     * effect. A missing commission, or one without an amount, yields a null commissionAmount.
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
