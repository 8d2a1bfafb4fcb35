/*
 * Holds optional string-resource ids for email and password errors; both null means valid.
 */
package com.lanbevan.login

import androidx.annotation.StringRes

data class FieldsError2(@StringRes val emailError: Int? = null,
                           @StringRes val passwordError: Int? = null) {
        fun hasNoErrors() = emailError == null && passwordError == null
    }
