/*
 * Decodes a card-details reply with kotlinx.serialization: an integer result plus nested card
 * data, which stays null when the payload omits it.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GetCardDetailsResponse (
    val result: Int,
    val card: CardDetails? = null
) {
    /**
     * Only creditLimit may be absent, and any other missing field makes decoding throw.
     */
    @Serializable
    data class CardDetails(
        val additional: Int,
        val expDate: String,
        val number: String,
        val balance: Double,
        val creditLimit: Double? = null,
        val currency: String,
        val id: String,
        val active: Int,
        val name: String
    )
}
