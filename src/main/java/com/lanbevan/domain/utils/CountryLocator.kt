/*
 * Finds the user's country and stores it in localData.locatedCountry, only while none is stored.
 * start() checks at once, then checks again after each clearDataObservable event, debounced by one
 * second. A lookup takes the lowercased codes from two IP services and from
 * telephony.getDialerPackage(), then stores the non-blank value that appears most often. Lookup
 * subscriptions go into clearDataDisposable.disposable, so they end with it.
 */
package com.lanbevan.domain.utils

import app.resources3.Log2
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.domain.FlowProvider
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.network.backend.backoffFunction
import com.lanbevan.network.ipinfo.IpInfoModel
import ipinfo.IpInfoApi
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class CountryLocator(
    private val ipInfo: IpInfoApi,
    private val telephony: DialerChecker,
    private val localData: LocalData,
    private val clearDataDisposable: HasDisposable,
    private val clearDataObservable: FlowProvider,
    private val schedulers: FlowSet
) {

    private val countryStream
        get(): Observable<Unit> {
            // combineLatest emits only after all three sources have emitted, and each source emits
            // once, so combineCountries runs once per subscription. The getter builds a new chain
            // on every access.
            return Observable.combineLatest(
                ipInfoCountry(ipInfo.freegeoip()),
                ipInfoCountry(ipInfo.ipinfo()),
                Observable.fromCallable { getTelephonyCountry() }.map { key -> lowercaseKey(key) }
            ) { freegeoip, ipinfo, telephony ->
                    combineCountries(freegeoip, ipinfo, telephony)
                }
                .share()
        }

    // Stores the country reported by the most sources
    private fun combineCountries(vararg countries: String) {
        // Blank entries are not counted, including the "" that a failed IP lookup gives. If all
        // three are blank, nothing is stored.
        val countryStats = countries.filter { it.isNotBlank() }
                .groupingBy { it }
                .eachCount()

        // eachCount keeps first-seen order and maxByOrNull keeps the first maximum, so the earlier
        // source wins a tie: ("ru","us","") stores "ru".
        countryStats.maxByOrNull { it.value }?.key?.let {
            Log2.debug("CountryLocator: Located country: $it")
            localData.locatedCountry = it
        }
    }

    private fun ipInfoCountry(ipInfo: Single<IpInfoModel>): Observable<String> {
        // Errors left after the backoff retries become "", so one failing service cannot block
        // combineLatest.
        return ipInfo.observeOn(schedulers.io())
                .subscribeOn(schedulers.io())
                .retryWhen(backoffFunction(3))
                .map(this::countryCodeOf)
                .onErrorReturnItem("")
                .toObservable()
    }

    private fun locateCountryIfNeeded() {
        val country = localData.locatedCountry
        when {
            country.isNotEmpty() -> {
                Log2.debug("CountryLocator: already has country: $country")
            }
            else -> countryStream.subscribe({ Unit }, DebugRethrowErrorHandler).addTo(clearDataDisposable.disposable)
        }
    }

    private fun onDataCleared(unit: Unit) {
        Log2.debug("CountryLocator: data clean")
        locateCountryIfNeeded()
    }

    fun start() {
        locateCountryIfNeeded()
        clearDataObservable.flow.debounce(1, TimeUnit.SECONDS, schedulers.success)
                .doOnNext(this::onDataCleared)
                .subscribe({ Unit }, DebugRethrowErrorHandler)
    }

    private fun countryCodeOf(ipInfo: IpInfoModel): String {
        return ipInfo.country.lowercase()
    }

    private fun getTelephonyCountry(): String {
        return telephony.getDialerPackage()
    }

    private fun lowercaseKey(key: String): String {
        return key.lowercase()
    }
}
