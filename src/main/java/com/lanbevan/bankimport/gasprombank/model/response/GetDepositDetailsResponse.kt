/*
 * Kotlinx-serialization model of a deposit-details reply: a numeric result plus an optional list
 * of nested per-deposit records.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

/**
 * Because accounts defaults to null, input lacking that key still decodes instead of failing.
 */
@Serializable
data class GetDepositDetailsResponse(
    val result: Int,
    val accounts: List<DepositDetails>? = null
) {

    @Serializable
    data class DepositDetails(
        val id: String,
        val active: Int,
        val numberOriginal: String,
        val descriptionOriginal: String,
        val contractNumber: String,
        val balance: Double,
        val currency: String,
        val openDate: String,
        val rateCur: Double,
        val initialDepAmount: Amount
    )
}
