/*
 * Immutable snapshot of the login form rendered by LoginContent; the defaults describe an empty,
 * idle, error-free form.
 */
package com.lanbevan.login

import androidx.annotation.StringRes

data class LoginState(
    val loading: Boolean = false,
    val email: String = "",
    val password: String = "",
    @StringRes val emailError: Int? = null,
    @StringRes val passwordError: Int? = null,
    val isLoginError: Boolean = false,
    val isLoginInProgress: Boolean = false
)
