/*
 * Describes a currency by an optional numeric code and a name, both defaulting to null.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
class ApiCurrency(
    val code: Int? = null,
    val name: String? = null,
)
