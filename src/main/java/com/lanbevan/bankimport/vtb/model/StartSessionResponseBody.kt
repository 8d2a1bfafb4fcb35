/*
 * Holds a required session id and an optional description.
 */
package com.lanbevan.bankimport.vtb.model

data class StartSessionResponseBody(
    val sessionId: String,
    val description: String?
)
