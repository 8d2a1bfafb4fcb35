/*
 * Holds a result code, with both messages defaulting to null when missing from the JSON.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse(
    val resultCode: String,
    val plainMessage: String? = null,
    val errorMessage: String? = null
)
