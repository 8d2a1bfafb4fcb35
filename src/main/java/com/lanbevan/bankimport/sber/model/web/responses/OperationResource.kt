/*
 * Decodes an optional id and displayed value, each left null when the response omits it.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class OperationResource(val id: String? = null, val displayedValue: String? = null)
