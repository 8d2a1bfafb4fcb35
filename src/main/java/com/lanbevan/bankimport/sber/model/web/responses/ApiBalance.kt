/*
 * Serializable balance pairing an amount kept as unparsed text with its currency object.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class ApiBalance (
    val amount: String,
    val currency: ApiCurrency
)
