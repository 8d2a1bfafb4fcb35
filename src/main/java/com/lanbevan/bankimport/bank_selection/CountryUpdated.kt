/*
 * Defines the event carrying a new country code for an optional account.
 */
package com.lanbevan.bankimport.bank_selection

data class CountryUpdated(
    val accountId: String?,
    val countryCode: String
) : BankSelectionEvent()
