/*
 * Turns country-selection screen events into UI state, analytics and navigation. A load stores the
 * full list and shows it. A search filters that stored list and publishes the result together with
 * a not-found flag. Manual and automatic selection both close the screen through the router, and
 * only the manual path sends analytics. State stays empty until a CountriesLoadedEvent arrives.
 */
package com.lanbevan.bankimport.country_selection

import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import app.model.EBCountry
import app.model.filterCountries

class CountrySelectionViewModel(
    private val bankImportRouter: BankImportRouter,
    private val analytics: AnalyticsController,
    schedulerProvider: SchedulerProvider
) : StatefulViewModel<CountrySelectionUiModel, CountrySelectionEvent>(schedulerProvider) {

    /**
     * Unfiltered list from the last load; each search filters this, so every query starts from the
     * full list rather than narrowing the previous result.
     */
    private var countries: List<EBCountry> = emptyList()

    override fun handleEvent(event: CountrySelectionEvent) {
        when (event) {
            is CountriesLoadedEvent -> {
                countries = event.countries
                // isCountryNotFound keeps whatever value it already had.
                updateState { it.copy(countries = event.countries) }
            }
            is CountrySelectedEvent -> {
                trackEvent(
                    EventName.BANK_IMPORT_LIST_COUNTRY_CHANGED,
                    listOf(
                        Param.COUNTRY to event.countryCode
                    )
                )
                // This branch logs and leaves the screen without changing state.
                bankImportRouter.popBackStack()
            }
            // Matched by equality against the singleton instance rather than by type check.
            CountrySelectionAutomatic.INSTANCE -> {
                bankImportRouter.popBackStack()
            }

            is SearchEvent -> {
                // Search analytics report the country flagged as selected, or an empty string when
                // none is flagged.
                val selectedCountryDB = countries.find { it.country.isSelected }
                val countryNameBD = selectedCountryDB?.country?.name ?: ""
                trackEvent(
                    EventName.BANK_IMPORT_LIST_SEARCH_BTN,
                    listOf(
                        Param.COUNTRY to countryNameBD,
                        Param.SEARCH_TYPE to Value.COUNTRY.value
                    )
                )

                val filteredCountries = countries.filterCountries(event.query)

                // The error event is sent in addition to the search event, only when no country
                // matched.
                if (filteredCountries.isEmpty()) {
                    trackEvent(
                        EventName.BANK_IMPORT_LIST_SEARCH_ERROR,
                        listOf(
                            Param.COUNTRY to countryNameBD,
                            Param.SEARCH_TYPE to Value.COUNTRY.value
                        )
                    )
                }

                // Both fields come from the same list, so zero matches give an empty list with
                // isCountryNotFound true, and any match resets it to false.
                updateState { it.copy(countries = filteredCountries, isCountryNotFound = filteredCountries.isEmpty()) }
            }

        }
    }

    private fun trackEvent(name: EventName, params: List<Pair<Param, String>>) {
        analytics.track(AnalyticsEvent(name, params))
    }

    override fun createInitialState(): CountrySelectionUiModel {
        return CountrySelectionUiModel(
            countries = emptyList(),
            isCountryNotFound = false
        )
    }
}
