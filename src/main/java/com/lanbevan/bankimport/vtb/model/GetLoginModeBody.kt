/*
 * Holds the three optional text fields of a login mode reply.
 */
package com.lanbevan.bankimport.vtb.model

data class GetLoginModeBody(
    val mode: String?,
    val type: String?,
    val description: String?
)
