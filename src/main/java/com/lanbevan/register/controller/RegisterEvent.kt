/*
 * Inputs that the register screen passes to its view model through dispatch.
 */
package com.lanbevan.register.controller

sealed class RegisterEvent

object ForgotPassword : RegisterEvent()

object ScreenClosedByUser : RegisterEvent()

data class SubmitEvent(val password: String) : RegisterEvent()

data class EmailInputEvent(val email: String) : RegisterEvent()
