/*
 * Text-change events for the old and new password fields.
 */
package com.lanbevan.changepassword

sealed class ChangePasswordEvent

data class OldPasswordChanged(val password: String) : ChangePasswordEvent()

data class NewPasswordChanged(val password: String) : ChangePasswordEvent()
