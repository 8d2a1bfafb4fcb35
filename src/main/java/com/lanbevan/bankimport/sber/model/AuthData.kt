/*
 * Serializable token, host and cookie, each defaulting to empty.
 */
package com.lanbevan.bankimport.sber.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthData(
    val token: String = "",
    val host: String = "",
    var cookie: String = "",
){

    /**
     * True if any of the three fields is empty.
     */
    fun isEmpty(): Boolean {
        return token.isEmpty() || host.isEmpty() || cookie.isEmpty()
    }
}
