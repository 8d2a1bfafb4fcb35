package com.lanbevan.changepassword

/**
     * There is only one instance, so compare it by identity.
     */
object ChangePasswordSubmitting : ChangeError()
