/*
 * Wraps one required ApiValueItem, whose key must be present though its own fields may be missing.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class AvailableValues(
    val valueItem: ApiValueItem,
)
