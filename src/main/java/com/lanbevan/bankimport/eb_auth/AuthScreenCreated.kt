package com.lanbevan.bankimport.eb_auth

import app.model.EBBank as Bank
import app.model.Country

/**
 * Country code and bank name start authorization; accountId is used only on failure.
 */
data class AuthScreenCreated(
    val country: Country,
    val bank: Bank,
    val accountId: String
) : AuthEvent()
