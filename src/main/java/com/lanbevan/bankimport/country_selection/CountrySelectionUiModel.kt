/*
 * Screen state holding the countries to show and whether a search matched none.
 */
package com.lanbevan.bankimport.country_selection

import app.model.EBCountry

data class CountrySelectionUiModel(
    val countries: List<EBCountry>,
    val isCountryNotFound: Boolean,
)
