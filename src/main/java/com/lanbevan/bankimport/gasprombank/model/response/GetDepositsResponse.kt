/*
 * Decodes a deposits response into a numeric result code and an optional list of deposit accounts,
 * which is null when the payload omits that key.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GetDepositsResponse(
    val result: Int,
    val accounts: List<Deposit>? = null
) {
    /**
     * No field here has a default, so decoding fails if any deposit object lacks one of these
     * keys.
     */
    @Serializable
    data class Deposit(
        val id: String,
        val active: Int,
        val numberOriginal: String,
        val descriptionOriginal: String,
        val balance: Double,
        val currency: String,
        val openDate: String
    )
}
