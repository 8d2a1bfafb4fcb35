package com.lanbevan.changepassword

/**
 * Each subtype is an outcome stored in ChangePasswordUiModel.changeError. ChangePasswordSuccess is
 * the no-error value.
 */
sealed class ChangeError
