package com.lanbevan.changepassword

/**
 * Each subtype is an outcome stored in ChangePasswordUiModel.changeError. ChangePasswordSuccess is
 * the no-error value.
 */
sealed class ChangeError

/** The new password is shorter than six characters; resError names the message. */
data class PasswordTooShort(val resError: Int = StringResources.pass_valid_length) : ChangeError()

/** The new password equals the old one; resError names the message. */
data class PasswordsMatchError(val resError: Int) : ChangeError()

/** The backend refused the change for another reason; resUseCaseText is its message. */
data class StatisticsMediator(val resUseCaseText: String) : ChangeError()
