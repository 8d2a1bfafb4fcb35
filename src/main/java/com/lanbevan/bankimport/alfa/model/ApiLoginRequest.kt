/*
 * Serializable body for a login call, pairing an operation name with its parameter block.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiLoginRequest(
    val operationId: String,
    val parameters: ApiLoginParams
) {
    /**
     * Only the device id varies here; every other parameter is a fixed literal.
     */
    constructor(deviceId: String) : this(
        "Authorization:Login",
        ApiLoginParams(
            "10.95",
            deviceId,
            "samsung SM-G570F",
            "",
            "token",
            "",
            "Android",
            "25",
            ""
        )
    )
}
