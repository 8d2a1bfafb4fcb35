package com.lanbevan.forgotpassword

/**
 * Inputs of the forgotten-password screen: ForgotPasswordIdleState submits the email,
 * ForgotPasswordSentState dismisses the success message.
 */
sealed class ForgotEvent

data class EmailChangedEvent(val email: String) : ForgotEvent()
