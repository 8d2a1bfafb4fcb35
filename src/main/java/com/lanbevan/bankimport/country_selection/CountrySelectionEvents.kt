package com.lanbevan.bankimport.country_selection

import app.model.EBCountry

/** The fragment hands in the countries it was opened with. */
data class CountriesLoadedEvent(val countries: List<EBCountry>) : CountrySelectionEvent()

/** A tap on a country row. */
data class CountrySelectedEvent(val countryCode: String) : CountrySelectionEvent()

/** The search field's text changed. */
data class SearchEvent(val query: String) : CountrySelectionEvent()
