/*
 * Serializable money amount whose value and currency each default to null when missing from input.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAmount(val value: Double? = null, val currency: String? = null)
