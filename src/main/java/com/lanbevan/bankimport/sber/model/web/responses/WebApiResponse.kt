/*
 * Generic envelope pairing a success flag with a body of type T.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class WebApiResponse<T>(
    val success: Boolean,
    val body: T,
)
