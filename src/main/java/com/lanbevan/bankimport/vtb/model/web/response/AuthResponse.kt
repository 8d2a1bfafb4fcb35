/*
 * Holds an authentication reply decoded by kotlinx.serialization, reading the JSON key
 * additional_properties into a nested object.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    @SerialName("additional_properties")
    val additionalProperties: AdditionalProperties,
    val type: String? = null
) {
    /**
     * Only sessionDataKey must be present; absent transactionId or mobile decode as null.
     */
    @Serializable
    data class AdditionalProperties(
        val sessionDataKey: String,
        val transactionId: String? = null,
        val mobile: String? = null
    )
}
