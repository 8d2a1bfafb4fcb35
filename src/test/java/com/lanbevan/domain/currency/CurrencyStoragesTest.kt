package com.lanbevan.domain.currency

import app.client.LocaleHolder
import app.data.SharedPreferencesStoreFactory
import com.google.gson.Gson
import com.lanbevan.network.backend.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 11: currency rates and names from the backend stand-in into the app's settings. */
@RunWith(RobolectricTestRunner::class)
class CurrencyStoragesTest {
    private val backend = TestBackend()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesStoreFactory(app, Gson())
    private fun names() = CurrencyTranslationsStorage(prefs, backend.api, LocaleHolder(app))

    @After
    fun stop() = backend.server.shutdown()

    @Test
    fun ratesAndNamesComeFromTheBackendAndOutliveTheSession() {
        CurrencyRateStorage(prefs, backend.api).fetchAndSaveCurrencies(backend.token).blockingAwait()
        names().refreshTranslations(backend.token).blockingAwait()

        val rates = CurrencyRateStorage(prefs, backend.api).getRates() // the next launch reads them back
        assertEquals(0.86, rates.getValue("EUR"), 0.0)
        assertEquals(3.673151, rates.getValue("AED"), 0.0) // not served: the built-in rate stays
        assertEquals(CurrencyInfo("EUR", "€", "Euro"), names().getTranslation("EUR").blockingGet())
    }

    @Test
    fun aFetchWithNothingNewerKeepsTheRatesAndFreshNamesAskNoServer() {
        val rates = CurrencyRateStorage(prefs, backend.api)
        rates.fetchAndSaveCurrencies(backend.token).blockingAwait()
        rates.fetchAndSaveCurrencies(backend.token).blockingAwait() // the server has nothing newer: an empty list
        names().refreshTranslations(backend.token).blockingAwait()
        backend.server.shutdown()

        names().refreshTranslations(backend.token).blockingAwait() // cached less than a day ago: no call
        assertEquals(79.5, rates.getRates().getValue("RUB"), 0.0)
        assertEquals(1765670400000L, rates.lastUpdatedTimestamp)
    }
}
