/*
 * Serializable web host, cookie and user-agent settings.
 */
package com.lanbevan.bankimport.sber.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDataWeb(
    val host: String = "",
    var cookie: String = "",
    var userAgent: String = "",
){

    /**
     * userAgent is not checked, so only host and cookie must be non-empty.
     */
    fun isEmpty(): Boolean {
        return host.isEmpty() || cookie.isEmpty()
    }
}
