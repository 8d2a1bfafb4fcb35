/*
 * Serializable value pairing an operation state's name with its category.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class OperationState(val name: String, val category: String)
