/*
 * Decodes a response carrying one required ouid string; decoding fails if that key is absent.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationResponse(
    val ouid: String,
)
