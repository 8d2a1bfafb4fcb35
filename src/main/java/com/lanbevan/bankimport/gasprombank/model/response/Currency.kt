/*
 * Wraps a single currency code string as a serializable nested object.
 */
package com.lanbevan.bankimport.gasprombank.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Currency(
    val a3Code: String
)
