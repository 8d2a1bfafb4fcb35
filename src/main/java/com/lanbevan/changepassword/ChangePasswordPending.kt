package com.lanbevan.changepassword

/**
 * This is a stateless singleton; the private constructor keeps it to one instance.
 */
object ChangePasswordPending : ChangePasswordEvent()
