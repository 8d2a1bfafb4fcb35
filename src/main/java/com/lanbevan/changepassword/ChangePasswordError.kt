package com.lanbevan.changepassword

/**
 * This error carries no details, so one shared INSTANCE is enough.
 */
object ChangePasswordError : ChangeError()
