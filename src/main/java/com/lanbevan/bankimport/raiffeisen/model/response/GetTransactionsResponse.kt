package com.lanbevan.bankimport.raiffeisen.model.response

import kotlinx.serialization.Serializable

/**
 * One page of an account's history: total is the number of operations in the whole period.
 */
@Serializable
data class GetTransactionsResponse(
    val total: Int,
    val items: List<TransactionDto> = emptyList()
) {
    /** An operation; a negative amount leaves the account. SBP_TRANSFER_OUTGOING names its recipient. */
    @Serializable
    data class TransactionDto(
        val id: Long,
        val type: String? = null,
        val description: String? = null,
        val recipient: String? = null,
        val amount: Double = 0.0,
        val currency: String? = null,
        val date: String? = null
    )
}
