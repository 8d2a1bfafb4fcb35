/*
 * Holds an authentication error payload decoded by kotlinx.serialization.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without failing.
 */
@Serializable
data class AuthError(
    val error: String? = null,
    @SerialName("error_message")
    val errorMessage: String? = null,
    @SerialName("error_description")
    val errorDescription: String? = null,
    @SerialName("need_new_auth")
    val needNewAuth: Boolean? = null,
)
