package com.lanbevan.changepassword

/**
 * This is the state before any change starts, as one shared singleton.
 */
object ChangePasswordNotStarted : ChangePasswordEvent()
