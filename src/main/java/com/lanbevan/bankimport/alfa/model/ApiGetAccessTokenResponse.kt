/*
 * Serializable token response whose fields all default to null, so missing keys still deserialize.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiGetAccessTokenResponse(
    val id: String? = null,
    val access_token: String? = null,
    val refresh_token: String? = null,
    val operationId: String? = null,
) {
    /**
     * True only when id matches one of four session-failure codes; a null id gives false.
     */
    fun isInvalidSession(): Boolean {
        return id in listOf(
            "SESSION_EXPIRED",
            "SESSION_BLOCKED",
            "SESSION_NOT_FOUND",
            "REFRESH_TOKEN_EXPIRED",
        )
    }
}
