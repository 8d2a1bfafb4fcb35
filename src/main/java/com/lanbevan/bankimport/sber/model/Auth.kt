/*
 * Serializable pairing of a guid with mutable AuthData credentials.
 */
package com.lanbevan.bankimport.sber.model

import kotlinx.serialization.Serializable

@Serializable
data class Auth(
    var guid: String = "",
    var api: AuthData = AuthData(),
)
