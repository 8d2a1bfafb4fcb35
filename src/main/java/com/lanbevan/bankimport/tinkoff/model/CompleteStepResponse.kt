/*
 * Serializable response with one required code field; decoding fails without it.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
data class CompleteStepResponse(
    val code: String
)
