/*
 * Serializable wrapper holding one required, non-null operation string.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiOperation(val operation: String)
