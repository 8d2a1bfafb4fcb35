package app.login.reset

/**
 * Actions folded into ForgotUiModel. Subclasses the reducer does not list leave the state
 * unchanged.
 */
sealed class ForgotAction
