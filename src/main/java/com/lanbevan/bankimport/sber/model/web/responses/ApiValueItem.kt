/*
 * Holds one serializable value entry; all four string fields default to null, so missing keys
 * decode fine.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class ApiValueItem(
    val currency: String? = null,
    val displayedValue: String? = null,
    val title: String? = null,
    val value: String? = null,
)
