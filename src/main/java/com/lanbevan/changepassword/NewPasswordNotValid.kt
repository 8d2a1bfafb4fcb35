/*
 * Error for a new password failing the allowed-symbols check; message names its text.
 */
package com.lanbevan.changepassword

data class NewPasswordNotValid (val message: Int = StringResources.pass_valid_symbols) : ChangeError()
