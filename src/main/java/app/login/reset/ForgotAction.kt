/*
 * Actions produced from forgot-password UI events or request results; the view model's reducer
 * turns each one into the next ForgotUiModel.
 */
package app.login.reset

sealed class ForgotAction

data class EmailChangedAction(val email: String) : ForgotAction()

/** An empty emailError means the email passed validation. */
data class ValidationFailedAction(val emailError: String) : ForgotAction()

object RequestStart : ForgotAction()

object RequestSucceededAction : ForgotAction()

data class RequestFailedAction(val error: String) : ForgotAction()

object DismissedAction : ForgotAction()
