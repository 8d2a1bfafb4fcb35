/*
 * Event that makes the view model request an authorization URL for the bank.
 */
package com.lanbevan.bankimport.eb_auth

import app.model.EBBank
import app.model.Country

data class AuthScreenCreated(
    val country: Country,
    val bank: EBBank,
    val accountId: String
) : AuthEvent()
