/*
 * Holds the required type field of a login reply.
 */
package com.lanbevan.bankimport.vtb.model

data class LoginBody(
    val type: String
)
