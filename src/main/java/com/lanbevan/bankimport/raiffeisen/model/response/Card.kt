package com.lanbevan.bankimport.raiffeisen.model.response

import kotlinx.serialization.Serializable

/**
 * A card of the bank's product list, with the balance of its account.
 */
@Serializable
data class Card(
    val id: Int,
    val name: String? = null,
    val number: String? = null,
    val balance: Double? = null,
    val currency: String? = null
)
