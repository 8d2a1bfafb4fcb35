/*
 * Serializable login reply whose nullable id is compared with fixed codes to classify session and
 * token failures.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiLoginResponse(
    val id: String? = null,
    val header: ApiHeader? = null,
    val operationId: String? = null
) {
    /**
     * A null id, as when the field is absent, makes this and both checks below return false.
     */
    fun isBlockedSession(): Boolean {
        return id == "SESSION_BLOCKED"
    }

    fun isExpiredOrBlockedSession(): Boolean {
        return listOf("SESSION_EXPIRED", "SESSION_BLOCKED").contains(id)
    }

    fun isExpiredOrNotFoundToken(): Boolean {
        return listOf("TOKEN_EXPIRED", "TOKEN_NOT_FOUND").contains(id)
    }
}
