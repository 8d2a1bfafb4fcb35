package com.lanbevan.changepassword

/**
 * Ready carries no state, so a single INSTANCE serves everyone.
 */
object ChangePasswordReady : ChangePasswordEvent()
