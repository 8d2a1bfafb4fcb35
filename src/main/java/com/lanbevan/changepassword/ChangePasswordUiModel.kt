/*
 * Immutable state of the password-change screen, where each method returns a changed copy and
 * leaves the receiver as it was.
 */
package com.lanbevan.changepassword

data class ChangePasswordUiModel (
        val btnChangePasswordEnable: Boolean = false,
        val oldPassword: String = "",
        val newPassword: String = "",
        val isInProgress: Boolean = false,
        val changeError: ChangeError = ChangePasswordSuccess
) {
    /**
     * The button is enabled only when both fields are non-empty, and any edit replaces an earlier
     * error, such as PasswordTooShort, with either PasswordsMatchError or ChangePasswordSuccess.
     */
    fun withNewPassword(password: String, passwordsAreTheSame: Boolean) = copy(
            newPassword = password,
            btnChangePasswordEnable = password.isNotEmpty() && oldPassword.isNotEmpty(),
            changeError = if (passwordsAreTheSame) PasswordsMatchError(StringResources.passwords_match_text) else ChangePasswordSuccess
    )

    fun withOldPassword(password: String, passwordsAreTheSame: Boolean) = copy(
            oldPassword = password,
            btnChangePasswordEnable = password.isNotEmpty() && newPassword.isNotEmpty(),
            changeError = if (passwordsAreTheSame) PasswordsMatchError(StringResources.passwords_match_text) else ChangePasswordSuccess
    )

    fun withInProgress(inProgress: Boolean) = copy(
            isInProgress = inProgress
    )

    /**
     * Every error except ChangePasswordSubmitting leaves the button enabled, so only
     * ChangePasswordSubmitting disables it.
     */
    fun withError(error: ChangeError): ChangePasswordUiModel =
            copy(
                    btnChangePasswordEnable = error !is ChangePasswordSubmitting,
                    changeError = error
            )

    fun clearError() = copy(
            changeError = ChangePasswordSuccess
    )
}
