package com.lanbevan.bankimport.gasprombank.model

import kotlinx.serialization.Serializable

/**
 * What a Gazprombank connection keeps between runs: the credentials and device print the user gave
 * on the bank's login page, and the session (cookies, CSRF token) it ended with.
 */
@Serializable
data class GazpromConnectData(
    val login: String = "",
    val password: String = "",
    val devicePrint: String = "",
    val cookies: String = "",
    val csrfToken: String = ""
)
