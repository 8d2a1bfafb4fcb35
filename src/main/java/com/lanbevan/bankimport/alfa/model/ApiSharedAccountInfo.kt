/*
 * Decodes an optional ownership flag; a missing key yields null, not false.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiSharedAccountInfo(
    val isOwn: Boolean? = null
)
