/*
 * Serializable wrapper for a single account string, which must be present when decoding.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAccountNumber(val account: String)
