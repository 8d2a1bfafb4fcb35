/*
 * Models a bank's account-details reply for kotlinx.serialization: a numeric result plus an
 * optional account, which may nest optional credit details.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GetAccountDetailsResponse(
    val result: Int,
    val account: CreditCardAccountDetails? = null,
) {
    /**
     * Because account and creditInfo default to null, replies that omit those keys still decode
     * instead of failing.
     */
    @Serializable
    data class CreditCardAccountDetails(
        val id: String,
        val numberOriginal: String,
        val active: Int,
        val currency: String,
        val openDate: String,
        val balance: Double,
        val creditInfo: CreditInfo? = null,
    )

    @Serializable
    data class CreditInfo(
        val expireDate: String,
        val percentRate: Double,
        val creditLimit: Amount,
    )
}
