/*
 * Decodes a verify reply, mapping JSON key response_data to a nested host and authcode.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyResponse(
    @SerialName("response_data") val responseData: ResponseData
) {
    /**
     * Needs its own annotation so kotlinx can decode it.
     */
    @Serializable
    data class ResponseData(
        val host: String,
        val authcode: String
    )
}
