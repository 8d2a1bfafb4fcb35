package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanbevan.bankimport.sber.headers.SberOperationType
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

/**
 * Unknown properties are ignored, so elements not declared below are skipped instead of failing
 * the whole document. Every details field is nullable because a document fills only the elements
 * for its own form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiDocument(
        @c(localName = "form")
        val form: String,

        @field:b_2(localName = "TakingMeansDocument", useWrapping = false)
        @c(localName = "TakingMeansDocument")
        val takingMeansDocument: ApiPaymentDetails?,

        @field:b_2(localName = "TakingMeans", useWrapping = false)
        @c(localName = "TakingMeans")
        val takingMeans: ApiPaymentDetails?,

        @field:b_2(localName = "ExtCardTransferInDocument", useWrapping = false)
        @c(localName = "ExtCardTransferInDocument")
        val extCardTransferInDocument: ApiPaymentDetails?,

        @field:b_2(localName = "ExtCardTransferIn", useWrapping = false)
        @c(localName = "ExtCardTransferIn")
        val extCardTransferIn: ApiPaymentDetails?,

        @field:b_2(localName = "ExtCardTransferOutDocument", useWrapping = false)
        @c(localName = "ExtCardTransferOutDocument")
        val extCardTransferOutDocument: ApiPaymentDetails?,

        @field:b_2(localName = "ExtCardTransferOut", useWrapping = false)
        @c(localName = "ExtCardTransferOut")
        val extCardTransferOut: ApiPaymentDetails?,

        @field:b_2(localName = "ExtCardCashOutDocument", useWrapping = false)
        @c(localName = "ExtCardCashOutDocument")
        val extCardCashOutDocument: ApiPaymentDetails?,

        @field:b_2(localName = "ExtCardCashOut", useWrapping = false)
        @c(localName = "ExtCardCashOut")
        val extCardCashOut: ApiPaymentDetails?,

        @field:b_2(localName = "ExtDepositTransferInDocument", useWrapping = false)
        @c(localName = "ExtDepositTransferInDocument")
        val extDepositTransferInDocument: ApiPaymentDetails?,

        @field:b_2(localName = "ExtDepositTransferIn", useWrapping = false)
        @c(localName = "ExtDepositTransferIn")
        val extDepositTransferIn: ApiPaymentDetails?,

        @field:b_2(localName = "ExtDepositOtherDebitDocument", useWrapping = false)
        @c(localName = "ExtDepositOtherDebitDocument")
        val extDepositOtherDebitDocument: ApiPaymentDetails?,

        @field:b_2(localName = "ExtDepositOtherDebit", useWrapping = false)
        @c(localName = "ExtDepositOtherDebit")
        val extDepositOtherDebit: ApiPaymentDetails?,

        @field:b_2(localName = "RurPaymentDocument", useWrapping = false)
        @c(localName = "RurPaymentDocument")
        val rurPaymentDocument: ApiPaymentDetails?,

        @field:b_2(localName = "RurPayment", useWrapping = false)
        @c(localName = "RurPayment")
        val rurPayment: ApiPaymentDetails?,

        @field:b_2(localName = "RurDocument", useWrapping = false)
        @c(localName = "RurDocument")
        val rurDocument: ApiPaymentDetails?,

        @field:b_2(localName = "RurPayJurSBDocument", useWrapping = false)
        @c(localName = "RurPayJurSBDocument")
        val rurPayJurSBDocument: ApiPaymentDetails?,

        @field:b_2(localName = "RurPayJurSB", useWrapping = false)
        @c(localName = "RurPayJurSB")
        val rurPayJurSB: ApiPaymentDetails?,

        @field:b_2(localName = "InternalPaymentDocument", useWrapping = false)
        @c(localName = "InternalPaymentDocument")
        val internalPaymentDocument: ApiPaymentDetails?,

        @field:b_2(localName = "InternalPayment", useWrapping = false)
        @c(localName = "InternalPayment")
        val internalPayment: ApiPaymentDetails?,

        @field:b_2(localName = "InternalDocument", useWrapping = false)
        @c(localName = "InternalDocument")
        val internalDocument: ApiPaymentDetails?,

        @field:b_2(localName = "AccountOpeningClaimDocument", useWrapping = false)
        @c(localName = "AccountOpeningClaimDocument")
        val accountOpeningClaimDocument: ApiPaymentDetails?,

        @field:b_2(localName = "AccountOpeningClaim", useWrapping = false)
        @c(localName = "AccountOpeningClaim")
        val accountOpeningClaim: ApiPaymentDetails?,

        @field:b_2(localName = "AccountClosingPaymentDocument", useWrapping = false)
        @c(localName = "AccountClosingPaymentDocument")
        val accountClosingPaymentDocument: ApiPaymentDetails?,

        @field:b_2(localName = "AccountClosingPayment", useWrapping = false)
        @c(localName = "AccountClosingPayment")
        val accountClosingPayment: ApiPaymentDetails?,

        @field:b_2(localName = "AccountClosingDocument", useWrapping = false)
        @c(localName = "AccountClosingDocument")
        val accountClosingDocument: ApiPaymentDetails?,

        @field:b_2(localName = "IMAOpeningClaimDocument", useWrapping = false)
        @c(localName = "IMAOpeningClaimDocument")
        val imaOpeningClaimDocument: ApiPaymentDetails?,

        @field:b_2(localName = "IMAOpeningClaim", useWrapping = false)
        @c(localName = "IMAOpeningClaim")
        val imaOpeningClaim: ApiPaymentDetails?,

        @field:b_2(localName = "IMAPaymentDocument", useWrapping = false)
        @c(localName = "IMAPaymentDocument")
        val imaPaymentDocument: ApiPaymentDetails?,

        @field:b_2(localName = "IMAPayment", useWrapping = false)
        @c(localName = "IMAPayment")
        val imaPayment: ApiPaymentDetails?,

        @field:b_2(localName = "IMADocument", useWrapping = false)
        @c(localName = "IMADocument")
        val imaDocument: ApiPaymentDetails?,

        @field:b_2(localName = "P2PExternalBankTransferDocument", useWrapping = false)
        @c(localName = "P2PExternalBankTransferDocument")
        val p2pExternalBankTransferDocument: ApiPaymentDetails?,

        @field:b_2(localName = "P2PExternalBankTransfer", useWrapping = false)
        @c(localName = "P2PExternalBankTransfer")
        val p2pExternalBankTransfer: ApiPaymentDetails?
) {
    /**
     * Picks the details element that matches [form], preferring the "...Document" variant
     * and falling back to the others; returns null for unknown forms.
     */
    fun toPaymentDetails(): PaymentDetails? {
        // form is matched against the enum constant names by exact, case-sensitive string
        // equality, and the first matching branch wins. An unlisted form, or a listed form whose
        // elements are all null, yields null. Details stored under an element belonging to a
        // different form are never returned; for example, form TakingMeans with only rurPayment
        // set gives null. A new SberOperationType needs its own fields and branch here, or its
        // documents map to null.
        return when {
            // When both the Document variant and the plain element are present, the plain one is
            // ignored entirely rather than merged.
            form == SberOperationType.TakingMeans.name -> (takingMeansDocument ?: takingMeans)?.toPaymentDetails()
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
            // For RurPayment three elements are tried in order: rurPaymentDocument, then
            // rurPayment, then rurDocument. rurDocument is read only here, so a RurDocument
            // element under any other form is ignored.
            form == SberOperationType.RurPayment.name -> (rurPaymentDocument ?: rurPayment
            ?: rurDocument)?.toPaymentDetails()
            form == SberOperationType.RurPayJurSB.name -> (rurPayJurSBDocument ?: rurPayJurSB)?.toPaymentDetails()
            // internalDocument is the third fallback and is reached only when form is
            // InternalPayment and both earlier elements are absent.
            form == SberOperationType.InternalPayment.name -> (internalPaymentDocument ?: internalPayment
            ?: internalDocument)?.toPaymentDetails()
            form == SberOperationType.AccountOpeningClaim.name -> (accountOpeningClaimDocument
                    ?: accountOpeningClaim)?.toPaymentDetails()
            // accountClosingDocument is the last resort for AccountClosingPayment and is not
            // consulted for any other form.
            form == SberOperationType.AccountClosingPayment.name -> (accountClosingPaymentDocument
                    ?: accountClosingPayment ?: accountClosingDocument)?.toPaymentDetails()
            form == SberOperationType.IMAOpeningClaim.name -> (imaOpeningClaimDocument
                    ?: imaOpeningClaim)?.toPaymentDetails()
            // imaDocument is used only for IMAPayment, after imaPaymentDocument and imaPayment; an
            // IMAOpeningClaim form never falls through to it.
            form == SberOperationType.IMAPayment.name -> (imaPaymentDocument ?: imaPayment
            ?: imaDocument)?.toPaymentDetails()
            // Same Document-first rule as the other two-element forms. A null result here, as in
            // every branch, is returned to the caller rather than raised.
            form == SberOperationType.P2PExternalBankTransfer.name -> (p2pExternalBankTransferDocument
                    ?: p2pExternalBankTransfer)?.toPaymentDetails()
            else -> null
        }
    }
}
