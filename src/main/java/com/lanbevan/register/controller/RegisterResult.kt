/*
 * Outcomes of handling register screen events; the view model's reducer folds each one into the UI
 * model.
 */
package com.lanbevan.register.controller

sealed class RegisterResult

object RequestInProgressResult : RegisterResult()

object RequestSuccessResult : RegisterResult()

data class ValidationFailedResult(
    val emailError: String,
    val passwordError: String
) : RegisterResult() {
  /**
   * True only when both messages are empty strings.
   */
  fun isValid(): Boolean {
    return emailError.isEmpty() && passwordError.isEmpty()
  }
}

data class RequestErrorResult(val requestError: String) : RegisterResult()

data class EmailUpdatedResult(val email: String) : RegisterResult()
