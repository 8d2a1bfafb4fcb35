/*
 * Login error with an optional private code, thrown as IllegalArgumentException.
 */
package com.lanbevan.domain.exceptions

open class LoginException(message: String? = null, private val code: String? = null)
    : IllegalArgumentException(message)
