package com.lanbevan.bankimport.raiffeisen.model.response

import kotlinx.serialization.Serializable

/**
 * A reply of the token endpoint: an mfaToken while the login has steps left, an accessToken at
 * its end. bearerToken is whichever the next request must carry.
 */
@Serializable
data class TokenResponse(
    val accessToken: String? = null,
    val mfaToken: String? = null
) {
    val bearerToken: String
        get() = accessToken ?: mfaToken ?: ""
}
