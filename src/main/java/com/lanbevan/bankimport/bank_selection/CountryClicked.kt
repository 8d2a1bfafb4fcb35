package com.lanbevan.bankimport.bank_selection

import app.model.EBCountry as BankCountry
import app.model.Country

/**
 * Event that carries the whole country list, the clicked country and whether that country was
 * auto-selected.
 */
data class CountryClicked(
    val countries: List<BankCountry>,
    val country: Country,
    val isAutoSelected: Boolean
) : BankSelectionEvent()
