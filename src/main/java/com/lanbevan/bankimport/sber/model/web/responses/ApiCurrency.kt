/*
 * Serializable currency: code is required, while name defaults to null when the input omits it.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class ApiCurrency (
    val code: String,
    val name: String? = null
)
