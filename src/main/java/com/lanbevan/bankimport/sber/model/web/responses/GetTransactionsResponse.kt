/*
 * Decodes a transactions reply whose entries may sit under either operations or elements, both
 * wrapping lists of the same Operation type, plus the status that StatusResponse requires.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class GetTransactionsResponse(
    val operations: Operations? = null,
    val elements: Elements? = null,
    override val status: Status
) : StatusResponse {
    @Serializable
    data class Operations(
        val operation: List<Operation>
    )

    @Serializable
    data class Elements(
        val element: List<Operation>
    )

    /**
     * Each field defaults to null, so entries lacking a date, sum or description still decode.
     */
    @Serializable
    data class Operation(
        val date: String? = null,
        val sum: ApiBalance? = null,
        val description: String? = null
    )
}
