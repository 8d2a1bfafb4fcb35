/*
 * Decodes a response object whose single required field is availableValues.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class ListType(val availableValues: AvailableValues)
