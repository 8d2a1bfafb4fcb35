/*
 * Defines the event fired when a country is chosen in bank selection.
 */
package com.lanbevan.bankimport.bank_selection

import app.model.EBCountry
import app.model.Country

data class CountryClicked(
    val countries: List<EBCountry>,
    val country: Country,
    val isAutoSelected: Boolean
) : BankSelectionEvent()
