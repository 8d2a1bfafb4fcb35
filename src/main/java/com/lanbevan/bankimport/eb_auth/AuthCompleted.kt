package com.lanbevan.bankimport.eb_auth

import app.model.EBBank as Bank
import app.model.Country

/**
 * All four fields are forwarded unchanged to the account selection route.
 */
data class AuthCompleted(
    val importId: String,
    val country: Country,
    val bank: Bank,
    val accountId: String
) : AuthEvent()
