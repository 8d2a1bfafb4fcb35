/*
 * Models a serializable card-list response: an integer result plus an optional list of cards.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

/**
 * A missing cards field decodes as null instead of failing.
 */
@Serializable
data class GetCardsResponse(
    val result: Int,
    val cards: List<Card>? = null,
) {
    @Serializable
    data class Card(
        val active: Int,
        val number: String,
        val name: String,
        val id: String,
        val type: Int,
        val linkedAccounts: List<String>?,
    )
}
