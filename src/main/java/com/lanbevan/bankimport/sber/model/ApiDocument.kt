/*
 * Holds one operation record read from a Sber XML response and turns it into a PaymentDetails. The
 * form string names the operation type. Each typed child element that is absent from the record
 * stays null. toPaymentDetails uses form to pick which of those children to convert and ignores
 * every other field. Each operation type has a "...Document" element and a bare element. Four
 * types (RurPayment, InternalPayment, AccountClosingPayment, IMAPayment) also accept a third
 * element whose name drops the "Payment" part. The order in which the candidates are tried is
 * fixed inside the when expression.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanbevan.bankimport.sber.headers.SberOperationType
import xml2.XmlElementList
import xml2.XmlProperty

/**
 * Because ignoreUnknown is set, a record may carry properties that are not modelled here without
 * failing to read. The localName values must match the XML element names exactly, including the
 * upper-case "IMA" and "P2P" prefixes, even though the Kotlin property names use lower-case
 * prefixes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiDocument(
        @XmlProperty(localName = "form")
        val form: String,

        @field:XmlElementList(localName = "TakingMeansDocument", useWrapping = false)
        @XmlProperty(localName = "TakingMeansDocument")
        val takingMeansDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "TakingMeans", useWrapping = false)
        @XmlProperty(localName = "TakingMeans")
        val takingMeans: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtCardTransferInDocument", useWrapping = false)
        @XmlProperty(localName = "ExtCardTransferInDocument")
        val extCardTransferInDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtCardTransferIn", useWrapping = false)
        @XmlProperty(localName = "ExtCardTransferIn")
        val extCardTransferIn: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtCardTransferOutDocument", useWrapping = false)
        @XmlProperty(localName = "ExtCardTransferOutDocument")
        val extCardTransferOutDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtCardTransferOut", useWrapping = false)
        @XmlProperty(localName = "ExtCardTransferOut")
        val extCardTransferOut: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtCardCashOutDocument", useWrapping = false)
        @XmlProperty(localName = "ExtCardCashOutDocument")
        val extCardCashOutDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtCardCashOut", useWrapping = false)
        @XmlProperty(localName = "ExtCardCashOut")
        val extCardCashOut: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtDepositTransferInDocument", useWrapping = false)
        @XmlProperty(localName = "ExtDepositTransferInDocument")
        val extDepositTransferInDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtDepositTransferIn", useWrapping = false)
        @XmlProperty(localName = "ExtDepositTransferIn")
        val extDepositTransferIn: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtDepositOtherDebitDocument", useWrapping = false)
        @XmlProperty(localName = "ExtDepositOtherDebitDocument")
        val extDepositOtherDebitDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "ExtDepositOtherDebit", useWrapping = false)
        @XmlProperty(localName = "ExtDepositOtherDebit")
        val extDepositOtherDebit: ApiPaymentDetails?,

        @field:XmlElementList(localName = "RurPaymentDocument", useWrapping = false)
        @XmlProperty(localName = "RurPaymentDocument")
        val rurPaymentDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "RurPayment", useWrapping = false)
        @XmlProperty(localName = "RurPayment")
        val rurPayment: ApiPaymentDetails?,

        @field:XmlElementList(localName = "RurDocument", useWrapping = false)
        @XmlProperty(localName = "RurDocument")
        val rurDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "RurPayJurSBDocument", useWrapping = false)
        @XmlProperty(localName = "RurPayJurSBDocument")
        val rurPayJurSBDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "RurPayJurSB", useWrapping = false)
        @XmlProperty(localName = "RurPayJurSB")
        val rurPayJurSB: ApiPaymentDetails?,

        @field:XmlElementList(localName = "InternalPaymentDocument", useWrapping = false)
        @XmlProperty(localName = "InternalPaymentDocument")
        val internalPaymentDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "InternalPayment", useWrapping = false)
        @XmlProperty(localName = "InternalPayment")
        val internalPayment: ApiPaymentDetails?,

        @field:XmlElementList(localName = "InternalDocument", useWrapping = false)
        @XmlProperty(localName = "InternalDocument")
        val internalDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "AccountOpeningClaimDocument", useWrapping = false)
        @XmlProperty(localName = "AccountOpeningClaimDocument")
        val accountOpeningClaimDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "AccountOpeningClaim", useWrapping = false)
        @XmlProperty(localName = "AccountOpeningClaim")
        val accountOpeningClaim: ApiPaymentDetails?,

        @field:XmlElementList(localName = "AccountClosingPaymentDocument", useWrapping = false)
        @XmlProperty(localName = "AccountClosingPaymentDocument")
        val accountClosingPaymentDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "AccountClosingPayment", useWrapping = false)
        @XmlProperty(localName = "AccountClosingPayment")
        val accountClosingPayment: ApiPaymentDetails?,

        @field:XmlElementList(localName = "AccountClosingDocument", useWrapping = false)
        @XmlProperty(localName = "AccountClosingDocument")
        val accountClosingDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "IMAOpeningClaimDocument", useWrapping = false)
        @XmlProperty(localName = "IMAOpeningClaimDocument")
        val imaOpeningClaimDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "IMAOpeningClaim", useWrapping = false)
        @XmlProperty(localName = "IMAOpeningClaim")
        val imaOpeningClaim: ApiPaymentDetails?,

        @field:XmlElementList(localName = "IMAPaymentDocument", useWrapping = false)
        @XmlProperty(localName = "IMAPaymentDocument")
        val imaPaymentDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "IMAPayment", useWrapping = false)
        @XmlProperty(localName = "IMAPayment")
        val imaPayment: ApiPaymentDetails?,

        @field:XmlElementList(localName = "IMADocument", useWrapping = false)
        @XmlProperty(localName = "IMADocument")
        val imaDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "P2PExternalBankTransferDocument", useWrapping = false)
        @XmlProperty(localName = "P2PExternalBankTransferDocument")
        val p2pExternalBankTransferDocument: ApiPaymentDetails?,

        @field:XmlElementList(localName = "P2PExternalBankTransfer", useWrapping = false)
        @XmlProperty(localName = "P2PExternalBankTransfer")
        val p2pExternalBankTransfer: ApiPaymentDetails?
) {
    /**
     * Picks the details element that matches [form], preferring the "...Document" variant
     * and falling back to the others; returns null for unknown forms.
     */
    fun toPaymentDetails(): PaymentDetails? {
        // Branches are checked top to bottom and the first equal form wins. Each branch compares
        // against the name of a different SberOperationType constant, so at most one can match.
        // The comparison is exact and case-sensitive: "rurpayment" falls through to else and gives
        // null. When a branch matches but all of its candidate elements are null, the safe call
        // short-circuits and the result is also null, even if elements belonging to other types
        // are set.
        return when {
            // Example: with form "TakingMeans" and both takingMeansDocument and takingMeans
            // present, only takingMeansDocument is converted. takingMeans is used only when the
            // Document variant is null.
            form == SberOperationType.TakingMeans.name -> (takingMeansDocument ?: takingMeans)?.toPaymentDetails()
            // The ExtCard and ExtDeposit forms that follow all use the same two-step pattern: the
            // "...Document" element first, then the bare element.
            form == SberOperationType.ExtCardTransferIn.name -> (extCardTransferInDocument
                    ?: extCardTransferIn)?.toPaymentDetails()
            form == SberOperationType.ExtCardTransferOut.name -> (extCardTransferOutDocument
                    ?: extCardTransferOut)?.toPaymentDetails()
            form == SberOperationType.ExtCardCashOut.name -> (extCardCashOutDocument
                    ?: extCardCashOut)?.toPaymentDetails()
            form == SberOperationType.ExtDepositTransferIn.name -> (extDepositTransferInDocument
                    ?: extDepositTransferIn)?.toPaymentDetails()
            form == SberOperationType.ExtDepositOtherDebit.name -> (extDepositOtherDebitDocument
                    ?: extDepositOtherDebit)?.toPaymentDetails()
            // This is a three-step Elvis chain: rurPaymentDocument, then rurPayment, then
            // rurDocument. Example: a record with form "RurPayment" whose only element is
            // RurDocument still yields details built from rurDocument.
            form == SberOperationType.RurPayment.name -> (rurPaymentDocument ?: rurPayment
            ?: rurDocument)?.toPaymentDetails()
            // RurPayJurSB looks only at its own two elements, with no shared fallback. A record
            // with form "RurPayJurSB" that carries only RurDocument returns null.
            form == SberOperationType.RurPayJurSB.name -> (rurPayJurSBDocument ?: rurPayJurSB)?.toPaymentDetails()
            // This follows the same three-step order as RurPayment, so internalDocument is used
            // only when both InternalPayment elements are missing.
            form == SberOperationType.InternalPayment.name -> (internalPaymentDocument ?: internalPayment
            ?: internalDocument)?.toPaymentDetails()
            // Account opening tries just two elements, while account closing below tries three.
            // This is because there is no generic opening document field to fall back on.
            form == SberOperationType.AccountOpeningClaim.name -> (accountOpeningClaimDocument
                    ?: accountOpeningClaim)?.toPaymentDetails()
            // accountClosingDocument is the last resort, reached only when both
            // AccountClosingPayment elements are null.
            form == SberOperationType.AccountClosingPayment.name -> (accountClosingPaymentDocument
                    ?: accountClosingPayment ?: accountClosingDocument)?.toPaymentDetails()
            // The IMA opening claim has a two-step chain, like AccountOpeningClaim.
            form == SberOperationType.IMAOpeningClaim.name -> (imaOpeningClaimDocument
                    ?: imaOpeningClaim)?.toPaymentDetails()
            // The three-step IMA chain ends at imaDocument. For example, form "IMAPayment" with
            // only IMAPaymentDocument and IMADocument present converts IMAPaymentDocument.
            form == SberOperationType.IMAPayment.name -> (imaPaymentDocument ?: imaPayment
            ?: imaDocument)?.toPaymentDetails()
            // This is the last known form. Any SberOperationType constant that has no branch here,
            // including one added later, reaches else and yields null rather than an error.
            form == SberOperationType.P2PExternalBankTransfer.name -> (p2pExternalBankTransferDocument
                    ?: p2pExternalBankTransfer)?.toPaymentDetails()
            else -> null
        }
    }
}
