/*
 * Kotlinx-serializable reply holding an Int result, a hasNextData flag and a list of transactions.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GetHistoryResponse(
    val result: Int,
    val hasNextData: Boolean,
    val history: List<Transaction>? = null
) {
    @Serializable
    data class Transaction(
        val tid: String,
        val amount: Double,
        val description: String,
        val type: String,
        val currency: String,
        val timestamp: String
    )
}
