package com.lanbevan.changepassword

/**
 * Cancelled is a marker only; check it with == against INSTANCE.
 */
object ChangePasswordCancelled : ChangeError()
