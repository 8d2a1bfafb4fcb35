/*
 * Screen state: country lists plus flags for automatic selection and choosing a country.
 */
package com.lanbevan.bankimport.bank_selection

import app.model.EBCountry

data class BankSelectionUiModel(
    val countries: List<EBCountry>,
    val isAutoSelected: Boolean = true,
    val ableToChooseCountry: Boolean = false
)
