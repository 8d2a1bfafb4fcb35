/*
 * Serializable web sign-in data; every field has a default, and only api can be reassigned after
 * construction.
 */
package com.lanbevan.bankimport.sber.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthWeb(
    var api: AuthDataWeb = AuthDataWeb(),
    val login: String = "",
    val password: String = "",
    val devicePrint: String = "",
    val phone: String = "",
    val browser: String = "",
    val os: String = "",
)
