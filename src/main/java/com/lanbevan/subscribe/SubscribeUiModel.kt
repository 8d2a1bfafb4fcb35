/*
 * Immutable screen state in which an empty error string means no error is shown.
 */
package com.lanbevan.subscribe

data class SubscribeUiModel(
    val email: String = "",
    val isLoading: Boolean = false,
    val emailError: String = "",
    val requestError: String = "",
    val isSuccess: Boolean = false,
)
