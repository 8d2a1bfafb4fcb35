/*
 * Event for a finished authorization; the view model then opens account selection.
 */
package com.lanbevan.bankimport.eb_auth

import app.model.EBBank
import app.model.Country

data class AuthCompleted(
    val importId: String,
    val country: Country,
    val bank: EBBank,
    val accountId: String
) : AuthEvent()
