/*
 * Immutable register screen state that the reducer rebuilds with copy; an empty error string
 * stands for no error.
 */
package com.lanbevan.register.controller

data class RegisterUiModel(
    val titleText: String,
    val subtitleText: String? = null,
    val email: String = "",
    val emailError: String = "",
    val passwordError: String = "",
    val isRequestInProgress: Boolean = false,
    val requestError: String = "",
    val successfulRequest: Boolean = false,
)
