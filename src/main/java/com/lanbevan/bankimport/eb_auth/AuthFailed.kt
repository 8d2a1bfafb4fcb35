package com.lanbevan.bankimport.eb_auth

import app.model.EBBank as Bank
import app.model.Country

/**
 * Opens the result screen with success false for this country, bank and account.
 */
data class AuthFailed(
    val country: Country,
    val bank: Bank,
    val accountId: String
) : AuthEvent()
