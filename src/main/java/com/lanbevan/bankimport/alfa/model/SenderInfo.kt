/*
 * Holds sender card, bank and account details as nullable strings, every one defaulting to null.
 */
package com.lanbevan.bankimport.alfa.model

data class SenderInfo (
    val senderCardNumber: String? = null,
    val senderBicBank: String? = null,
    val senderNameBank: String? = null,
    val senderAccountNumber: String? = null,
    val senderAccountNumberDescription: String? = null,
    val senderMaskedName: String? = null
)
