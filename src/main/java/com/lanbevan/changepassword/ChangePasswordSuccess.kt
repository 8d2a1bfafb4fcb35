package com.lanbevan.changepassword

/**
 * Success carries no data; INSTANCE is shared by every caller.
 */
object ChangePasswordSuccess : ChangeError()
