/*
 * Serializable response header of status and fault details, each field null when absent.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiHeader(
    val status: String? = null,
    val faultMessage: String? = null,
    val description: String? = null,
    val faultCode: String? = null
)
