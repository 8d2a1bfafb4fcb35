package com.lanbevan.forgotpassword

/**
 * Final class with a private constructor, so INSTANCE is the only idle-state object.
 */
object ForgotPasswordIdleState : ForgotEvent()
