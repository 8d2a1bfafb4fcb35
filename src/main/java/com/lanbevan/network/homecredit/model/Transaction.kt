/*
 * Describes one entry of TransactionResponse.transactions; the fields typed with ? may hold null,
 * such as the posting date and merchant name.
 */
package com.lanbevan.network.homecredit.model

data class Transaction(
        val transactionId: String,
        val authDate: String,
        val postingDate: String?,
        val amount: Double,
        val payCurrency: String?,
        val debit: Boolean,
        val mcc: String?,
        val merchantName: String?)
