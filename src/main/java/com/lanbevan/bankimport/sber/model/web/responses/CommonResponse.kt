/*
 * Generic envelope whose response field holds a payload typed by the argument, limited to
 * StatusResponse subtypes.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class CommonResponse<T : StatusResponse>(
    val response: T,
)
