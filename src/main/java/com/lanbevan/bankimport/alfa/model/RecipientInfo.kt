/*
 * Carries recipient details as nullable strings, each defaulting to null, so a caller may fill in
 * any subset of them.
 */
package com.lanbevan.bankimport.alfa.model

data class RecipientInfo (
    val recipientName: String? = null,
    val recipientValue: String? = null,
    val recipientCardNumber: String? = null,
    val recipientBicBank: String? = null,
    val recipientNameBank: String? = null,
    val recipientAccountNumberDescription: String? = null,
    val recipientMaskedName: String? = null
)
