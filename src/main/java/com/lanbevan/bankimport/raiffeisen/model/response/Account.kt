package com.lanbevan.bankimport.raiffeisen.model.response

import kotlinx.serialization.Serializable

/**
 * An account of the bank's product list; type SAVING marks a savings account.
 */
@Serializable
data class Account(
    val id: Int,
    val type: String? = null,
    val name: String? = null,
    val number: String? = null,
    val balance: Double? = null,
    val currency: String? = null
)
