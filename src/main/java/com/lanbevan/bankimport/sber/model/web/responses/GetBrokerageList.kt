/*
 * Serializable response model holding a list of brokerage agreements, each with an ID, a number,
 * currency codes and a total amount.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class GetBrokerageList(
    val agreements: List<Agreement>
) {

    @Serializable
    data class Agreement(
        val documentId: String,
        val number: String,
        val total: Amount,
        val currencies: List<String>
    )

    /**
     * The amount value stays a string, so deserialization does no numeric parsing.
     */
    @Serializable
    data class Amount(
        val value: String,
        val currencyCode: String
    )
}
