/*
 * Decodes a nested composite-statement reply with kotlinx.serialization, then offers accounts and
 * transactions shortcuts that read the first item of the first result of the first component.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class GetCompositeStatementResponse(
    val components: List<ResultComponent>,
) {
    @Serializable
    data class ResultComponent(
        val componentId: String,
        val results: List<Results>,
    )

    @Serializable
    data class Results(
        val result: Result,
        val status: String,
    )

    @Serializable
    data class Result(
        val items: List<CompositeStatement>?,
    )

    @Serializable
    data class CompositeStatement(
        val transactions: ArrayOfTransaction,
        val accountsOrCards: ArrayOfBankProduct,
    )

    /**
     * Takes index zero at every level, so an empty list throws IndexOutOfBoundsException and null
     * items throws NullPointerException.
     */
    val accounts: ArrayOfBankProduct
        get() = components[0].results[0].result.items!![0].accountsOrCards
    /**
     * Walks the same path as accounts, so both values come from one statement item.
     */
    val transactions: ArrayOfTransaction
        get() = components[0].results[0].result.items!![0].transactions
}
