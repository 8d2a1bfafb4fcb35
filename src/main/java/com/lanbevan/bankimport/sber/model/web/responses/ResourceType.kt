/*
 * Serializable wrapper carrying the available values of a resource type.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class ResourceType(
    val availableValues: AvailableValues,
)
