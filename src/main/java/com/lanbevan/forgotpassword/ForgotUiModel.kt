/*
 * Immutable state for the forgot-password screen. Each factory sets only its own fields and leaves
 * the rest at their defaults, so loading(email) also clears any earlier error or success flag.
 */
package com.lanbevan.forgotpassword

data class ForgotUiModel(
    val email: String = "",
    val isLoading: Boolean = false,
    val emailError: String = "",
    val requestError: String = "",
    val isSuccess: Boolean = false
) {

    companion object {

        /**
         * All flags stay off, so the screen starts with no error or spinner and the restore button
         * visible.
         */
        fun initial(email: String) = ForgotUiModel(email)

        fun withEmailError(email: String, error: String) = ForgotUiModel(
            email = email,
            emailError = error
        )

        fun withRequestError(email: String, error: String) = ForgotUiModel(
            email = email,
            requestError = error
        )

        fun loading(email: String) = ForgotUiModel(
            email = email,
            isLoading = true
        )

        fun success(email: String) = ForgotUiModel(
            email = email,
            isSuccess = true
        )
    }
}
