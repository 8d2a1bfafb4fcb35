package com.lanbevan.forgotpassword

/**
 * Final class with a private constructor, so INSTANCE is the only sent-state object.
 */
object ForgotPasswordSentState : ForgotEvent()
