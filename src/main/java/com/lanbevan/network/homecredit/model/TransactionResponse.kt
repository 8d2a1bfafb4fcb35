/*
 * Groups an account's balance, masked card number, transaction count and its list of Transaction
 * entries.
 */
package com.lanbevan.network.homecredit.model

data class TransactionResponse(
        val currentBalance: Double,
        val numberOfTransactions: Int,
        val panMask: String,
        val transactions: List<Transaction>
)
