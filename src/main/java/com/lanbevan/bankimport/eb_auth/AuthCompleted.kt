package com.lanbevan.bankimport.eb_auth

import tariff.Bank
import tariff.Country

/**
 * All four fields are forwarded unchanged to the account selection route.
 */
data class AuthCompleted(
    val importId: String,
    val country: Country,
    val bank: Bank,
    val accountId: String
) : AuthEvent()
