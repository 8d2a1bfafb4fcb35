/*
 * Holds the decoded reply to a payment-details request, using kotlinx.serialization to map JSON
 * onto nested classes. The top-level class carries a required status and an optional document. The
 * document names its payment form and offers many optional slots, each keyed by a fixed JSON name,
 * so callers must test each slot for null to find the one the reply filled. Every filled slot
 * shares one shape, PaymentDetails, whose fields are all optional ApiResource values.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The status field has no default, so decoding throws if the JSON lacks it, while a missing
 * document just leaves it null. Being a plain class rather than a data class, it gets no generated
 * equals, hashCode or toString.
 */
@Serializable
class GetPaymentDetailsResponse(val document: Document? = null, override val status: Status) : StatusResponse {

    /**
     * The form field has no default and is the one required key here, so decoding fails if it is
     * absent. Each other property is bound by SerialName to a capitalised JSON key that differs
     * from its Kotlin name, and most keys come in pairs such as ExtCardTransferIn and
     * ExtCardTransferInDocument. Both members of a pair map to the same PaymentDetails type, and
     * nothing here links either one to the form value. Absent keys decode to null, so a reader
     * must check every slot it cares about rather than assume which one is set.
     */
    @Serializable
    data class Document(
        val form: String,

        @SerialName("TakingMeansDocument")
        val takingMeansDocument: PaymentDetails? = null,

        @SerialName("TakingMeans")
        val takingMeans: PaymentDetails? = null,

        @SerialName("ExtCardTransferInDocument")
        val extCardTransferInDocument: PaymentDetails? = null,

        @SerialName("ExtCardTransferIn")
        val extCardTransferIn: PaymentDetails? = null,

        @SerialName("ExtCardTransferOutDocument")
        val extCardTransferOutDocument: PaymentDetails? = null,

        @SerialName("ExtCardTransferOut")
        val extCardTransferOut: PaymentDetails? = null,

        @SerialName("ExtCardCashOutDocument")
        val extCardCashOutDocument: PaymentDetails? = null,

        @SerialName("ExtCardCashOut")
        val extCardCashOut: PaymentDetails? = null,

        @SerialName("ExtDepositTransferInDocument")
        val extDepositTransferInDocument: PaymentDetails? = null,

        @SerialName("ExtDepositTransferIn")
        val extDepositTransferIn: PaymentDetails? = null,

        @SerialName("ExtDepositOtherDebitDocument")
        val extDepositOtherDebitDocument: PaymentDetails? = null,

        @SerialName("ExtDepositOtherDebit")
        val extDepositOtherDebit: PaymentDetails? = null,

        @SerialName("RurPaymentDocument")
        val rurPaymentDocument: PaymentDetails? = null,

        @SerialName("RurPayment")
        val rurPayment: PaymentDetails? = null,

        @SerialName("RurDocument")
        val rurDocument: PaymentDetails? = null,

        @SerialName("RurPayJurSBDocument")
        val rurPayJurSBDocument: PaymentDetails? = null,

        @SerialName("RurPayJurSB")
        val rurPayJurSB: PaymentDetails? = null,

        @SerialName("InternalPaymentDocument")
        val internalPaymentDocument: PaymentDetails? = null,

        @SerialName("InternalPayment")
        val internalPayment: PaymentDetails? = null,

        @SerialName("InternalDocument")
        val internalDocument: PaymentDetails? = null,

        @SerialName("AccountOpeningClaimDocument")
        val accountOpeningClaimDocument: PaymentDetails? = null,

        @SerialName("AccountOpeningClaim")
        val accountOpeningClaim: PaymentDetails? = null,

        @SerialName("AccountClosingPaymentDocument")
        val accountClosingPaymentDocument: PaymentDetails? = null,

        @SerialName("AccountClosingPayment")
        val accountClosingPayment: PaymentDetails? = null,

        @SerialName("AccountClosingDocument")
        val accountClosingDocument: PaymentDetails? = null,

        @SerialName("ImaOpeningClaimDocument")
        val imaOpeningClaimDocument: PaymentDetails? = null,

        @SerialName("ImaOpeningClaim")
        val imaOpeningClaim: PaymentDetails? = null,

        @SerialName("ImaPaymentDocument")
        val imaPaymentDocument: PaymentDetails? = null,

        @SerialName("ImaPayment")
        val imaPayment: PaymentDetails? = null,

        @SerialName("ImaDocument")
        val imaDocument: PaymentDetails? = null,

        @SerialName("P2pExternalBankTransferDocument")
        val p2pExternalBankTransferDocument: PaymentDetails? = null,

        @SerialName("P2pExternalBankTransfer")
        val p2pExternalBankTransfer: PaymentDetails? = null,

        @SerialName("ExtCardOtherOut")
        val extCardOtherOut: PaymentDetails? = null,

        @SerialName("ExtCardOtherOutDocument")
        val extCardOtherOutDocument: PaymentDetails? = null,

        @SerialName("ExtCardPayment")
        val extCardPayment: PaymentDetails? = null,

        @SerialName("ExtCardPaymentDocument")
        val extCardPaymentDocument: PaymentDetails? = null,
    )

    /**
     * Every field defaults to null, so an object with any subset of these keys, or none, still
     * decodes. Amounts appear under several names (amount, sellAmount, chargeOffAmount, buyAmount,
     * destinationAmount), and nothing here picks one, so a consumer has to decide which to read.
     * The field names carry no SerialName, so the JSON keys must match them exactly.
     */
    @Serializable
    data class PaymentDetails(
        val fromResource: ApiResource? = null,
        val toResource: ApiResource? = null,
        val amount: ApiResource? = null,
        val sellAmount: ApiResource? = null,
        val chargeOffAmount: ApiResource? = null,
        val buyAmount: ApiResource? = null,
        val destinationAmount: ApiResource? = null,
        val paymentDetails: ApiResource? = null,
        val description: ApiResource? = null,
        val commission: ApiResource? = null,
        val receiverAccount: ApiResource? = null,
        val receiverName: ApiResource? = null,
        val smsMessage: ApiResource? = null,
    )

}
