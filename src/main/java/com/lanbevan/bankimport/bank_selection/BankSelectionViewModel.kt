/*
 * Drives the bank selection screen: handleEvent turns each BankSelectionEvent into a data load, a
 * state update through updateState, analytics tracking or a call on the router. On ScreenCreated,
 * the bank list, the enable-banking countries and the allow flag are zipped into combineBankData.
 * That builds the full country list, which is cached in countries and published as state. Later
 * country updates and searches start from that cache, so they only see data once ScreenCreated has
 * delivered. Errors from the reactive chains go to ErrorLogConsumer.
 */
package com.lanbevan.bankimport.bank_selection

import app.bank.BankCountryRepository
import io.reactivex.Observable
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportQaLogger
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.domain.usecase.EnsureImportLicenseUseCase
import com.lanbevan.imports.lib.model.BankInfo
import io.reactivex.functions.Consumer
import app.resources3.LocaleManager
import app.resources3.Log2
import app.model.EBBank
import app.model.EBCountry
import app.model.Country
import app.model.filterBanks
import app.model.markSelectedCountry

class BankSelectionViewModel(
    private val getAccountAction: GetAccountAction,
    private val getCountriesAndBanksUseCase: BankCountryRepository,
    private val getBanksUseCase: BanksListUseCase,
    private val ensureImportLicenseUseCase: EnsureImportLicenseUseCase,
    private val localData: LocalData,
    private val bankImportRouter: BankImportRouter,
    private val connectStorageContract: BankImportStorage,
    private val analytics: AnalyticsController,
    private val localeProvider: LocaleManager,
    schedulerProvider: SchedulerProvider
) : StatefulViewModel<BankSelectionUiModel, BankSelectionEvent>(schedulerProvider) {

    /**
     * Full, unfiltered country list with banks. It stays empty until the ScreenCreated load
     * succeeds, and searches always filter from it rather than from the last filtered state.
     */
    private var countries: List<EBCountry> = emptyList()

    /**
     * Starts with no countries, isAutoSelected true and ableToChooseCountry false, per the model
     * defaults.
     */
    override fun createInitialState(): BankSelectionUiModel = BankSelectionUiModel(emptyList())

    override fun handleEvent(e: BankSelectionEvent) {
        when (e) {
            is ScreenCreated -> {
                // zip pairs the nth emission of every source, so a result appears only once each
                // of the three has emitted.
                Observable.zip(
                    getBanksUseCase.getBanks().toObservable(),
                    getCountriesAndBanksUseCase.fetchCountries().toObservable(),
                    localData.allowEnableBankingValue.stream,
                    ::combineBankData
                )
                    .applyObservableSchedulers()
                    .subscribe({ (countries, ableToChooseCountry) ->
                        this.countries = countries
                        // first throws if no country is marked selected, so combineBankData must
                        // leave at least one selected.
                        val selectedCountry = countries.first { c -> c.country.isSelected }
                        logBankListShown(
                            accountId = e.accountId,
                            country = selectedCountry.country.name
                        )

                        updateState { model ->
                            model.copy(
                                ableToChooseCountry = ableToChooseCountry,
                                countries = countries
                            )
                        }
                    }, ErrorLogConsumer)
            }

            is CountryClicked -> {
                // Works on the list carried by the event, not on the cached field.
                var countries = e.countries
                // A clicked country missing from the list is appended with no banks, so it can
                // still be shown as selected.
                if (!countries.any { it.country == e.country }) {
                    countries = countries.toMutableList().apply {
                        add(EBCountry(e.country, emptyList()))
                    }
                }
                // Only the clicked country ends up selected, and the list is sorted by name. For
                // example, clicking France on Germany and Russia gives France (selected), Germany,
                // Russia.
                countries = countries.map {
                    it.copy(
                        country = it.country.copy(
                            isSelected = e.country == it.country
                        )
                    )
                }.sortedBy { it.country.name }

                trackAnalytics(
                    name = EventName.BANK_IMPORT_LIST_CHANGE_COUNTRY_BTN,
                    params = listOf(Param.COUNTRY to e.country.name)
                )
                bankImportRouter.postOpenCountrySelection(
                    countries,
                    e.isAutoSelected
                )
            }

            is CountryUpdated -> updateState { bs ->
                this.countries = this.countries.markSelectedCountry(e.countryCode)
                // Reads the freshly marked cache; first throws if no country matched the code.
                logBankListShown(
                    accountId = e.accountId,
                    country = countries.first { it.country.isSelected }.country.name
                )

                // isAutoSelected false records that the country came from the user rather than
                // from combineBankData.
                bs.copy(
                    countries = this.countries,
                    isAutoSelected = false
                )
            }

            is FilterTextChanged -> {
                // Falls back to an empty name when no country is selected, so the analytics param
                // is never null.
                val currentCountryName = countries.firstOrNull { it.country.isSelected }?.country?.name.orEmpty()
                trackAnalytics(
                    name = EventName.BANK_IMPORT_LIST_SEARCH_BTN,
                    params = listOf(Param.COUNTRY to currentCountryName, Param.SEARCH_TYPE to Value.BANK.value)
                )

                // Only the selected country's banks are filtered; other countries pass through
                // unchanged.
                val match = countries.map {
                    if (it.country.isSelected) {
                        it.copy(banks = it.banks.filterBanks(e.query))
                    } else {
                        it
                    }
                }

                val selectedCountry = match.find { it.country.isSelected }
                // A search-error event is sent when nothing is selected or the query leaves the
                // selected country with no banks.
                if (selectedCountry == null || selectedCountry.banks.isEmpty()) {
                    trackAnalytics(
                        name = EventName.BANK_IMPORT_LIST_SEARCH_ERROR,
                        params = listOf(Param.COUNTRY to currentCountryName, Param.SEARCH_TYPE to Value.BANK.value)
                    )
                }

                // Only the state gets the filtered list; the cache keeps every bank for the next
                // query.
                updateState { it.copy(countries = match) }
            }

            is BankClicked -> {
                // The router is called only after the license check succeeds; on error
                // ErrorLogConsumer runs and nothing opens.
                compositeDisposable.add(
                    ensureImportLicenseUseCase
                        .ensureImportLicense(e.bank.id, e.accountId, PitchFromScreen.BANK_SELECTION)
                        .subscribe({
                            BankImportQaLogger.logAuthEngine(
                                e.bank.id,
                                localData.bankImportMethodsValue.loadValue()
                            )
                            bankImportRouter.onBankSelected(e.bank, e.country, e.accountId)
                        }, ErrorLogConsumer)
                )
            }

            // The idle event is matched by equality with its single instance.
            BankSelectionIdle.INSTANCE -> {
                bankImportRouter.openSecurityInfoPage(localeProvider.isSystemDefault)
            }
        }
    }

    /**
     * The enable-banking countries come first, followed by one Russian entry built from the bank
     * list. The country whose code is chosen here is then marked selected. With the flag false, RU
     * is selected whatever the locale; with it true, a locale country of FR marks FR.
     */
    private fun combineBankData(
        banks: List<BankInfo>,
        ebCountries: List<EBCountry>,
        ableToChooseCountry: Boolean
    ): Pair<List<EBCountry>, Boolean> {
        // Without Enable Banking the Russian list is preselected
        val country = if (ableToChooseCountry) localeProvider.locale.country else RUSSIA_CODE

        // A null iconUrl becomes an empty string, and isConnected is read from storage keyed by
        // the bank id.
        val banksItems = banks.map {
            EBBank(
                id = it.id,
                name = it.name,
                iconUrl = it.iconUrl.orEmpty(),
                isConnected = connectStorageContract.getBoolean(it.id)
            )
        }

        // Always add Russia
        val finalCountries = mutableListOf<EBCountry>()
            .apply {
                // Enable banking countries
                addAll(ebCountries)
                // Russia country
                val ruCountry = Country.createRussian(localeProvider.locale.language)
                // Only this entry gets banks from BankInfo; the enable-banking countries keep
                // whatever banks they arrived with.
                val ruBanks = EBCountry(ruCountry, banksItems)
                add(ruBanks)
            }
            .markSelectedCountry(country)

        // The flag is returned alongside the list so the subscriber can destructure both.
        return finalCountries to ableToChooseCountry
    }

    /**
     * The account name is looked up first, and the event is tracked only when that lookup emits.
     * accountId may be null and is passed through as is.
     */
    private fun logBankListShown(accountId: String?, country: String) {
        getAccountAction.getAccountNameById(accountId)
            .subscribe({ cardName ->
                trackAnalytics(
                    name = EventName.BANK_IMPORT_LIST_SHOWN,
                    params = listOf(
                        Param.CARD to cardName,
                        Param.COUNTRY to country
                    )
                )
            }, ErrorLogConsumer)
    }

    private fun trackAnalytics(
        name: EventName,
        params: List<Pair<Param, String>>
    ) {
        // Every screen event goes through here, so all share the AnalyticsEvent shape.
        analytics.track(
            AnalyticsEvent(
                eventName = name,
                args = params
            )
        )
    }

    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // Rethrows the error while AppState.instance.isFirstFlag is set; otherwise it only
            // logs.
            if (AppState.instance.isFirstFlag) throw e else Log2.error(e)
        }
    }

    companion object {
        /**
         * Country code selected by default when choosing a country is not allowed.
         */
        private const val RUSSIA_CODE = "RU"
    }
}
