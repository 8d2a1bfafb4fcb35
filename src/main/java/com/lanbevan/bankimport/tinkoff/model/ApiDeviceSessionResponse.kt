/*
 * Models a JSON reply whose nested payload carries a session id, decoded with
 * kotlinx.serialization.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiDeviceSessionResponse(
    val resultCode: String,
    val payload: Payload,
    val trackingId: String
) {
    /**
     * The JSON key is lowercase sessionid, mapped onto sessionId.
     */
    @Serializable
    data class Payload(@SerialName("sessionid") val sessionId: String)
}
