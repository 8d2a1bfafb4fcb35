/*
 * Event for a failed authorization; the view model opens an unsuccessful result.
 */
package com.lanbevan.bankimport.eb_auth

import app.model.EBBank
import app.model.Country

data class AuthFailed(
    val country: Country,
    val bank: EBBank,
    val accountId: String
) : AuthEvent()
