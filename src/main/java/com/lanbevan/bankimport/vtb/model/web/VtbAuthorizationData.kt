/*
 * Serializable session and login state for VTB web authorization; only refreshToken is nullable,
 * so it may be absent.
 */
package com.lanbevan.bankimport.vtb.model.web

import kotlinx.serialization.Serializable

@Serializable
data class VtbAuthorizationData(
    val userAgent: String,
    val fingerprint: String,
    val cookies: String,
    val refreshToken: String?,
    val idToken: String,
    val login: String,
    val password: String,
    val grantType: String,
) {
    /**
     * Copies every field of other except cookies and refreshToken, which take the new values;
     * refreshToken must be non-null here.
     */
    constructor(refreshToken: String, cookies: String, other: VtbAuthorizationData) : this(
        other.userAgent,
        other.fingerprint,
        cookies,
        refreshToken,
        other.idToken,
        other.login,
        other.password,
        other.grantType,
    )
}
