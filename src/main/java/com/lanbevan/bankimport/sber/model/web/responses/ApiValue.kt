/*
 * Serializable pair of an optional string value and its optional currency.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class ApiValue(
    val value: String? = null,
    val currency: ApiCurrency? = null
)
