package com.lanbevan.domain.currency

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.common.currency.SelectCurrencyActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.login.TestBackend
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Currency rates and names from the backend stand-in into the app's settings and the currency picker. */
@RunWith(RobolectricTestRunner::class)
class CurrencyStoragesTest {
    private val koin = GlobalContext.get()
    private val rates = koin.get<CurrencyRateStorage>()
    private val names = koin.get<CurrencyTranslationsStorage>()
    private val token get() = koin.get<TokenHolder>().token

    init {
        TestBackend.connect()
        TestBackend.signUp("rates${System.nanoTime()}")
    }

    @Test
    fun ratesAndNamesComeFromTheBackendAndOutliveTheSession() {
        rates.fetchAndSaveCurrencies(token).blockingAwait()
        names.refreshTranslations(token).blockingAwait()

        val saved = CurrencyRateStorage(koin.get(), koin.get()).getRates() // the next launch reads them back
        assertEquals(0.86, saved.getValue("EUR"), 0.0)
        assertEquals(3.673151, saved.getValue("AED"), 0.0) // not served: the built-in rate stays
        assertEquals(CurrencyInfo("EUR", "€", "Euro"), names.getTranslation("EUR").blockingGet())
        // the currency picker lists every served currency, the supported ones first
        val picker = Robolectric.buildActivity(SelectCurrencyActivity::class.java,
            SelectCurrencyActivity.newIntent(ApplicationProvider.getApplicationContext())).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.currenciesListView).apply { measure(0, 0); layout(0, 0, 800, 2000) }
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals("Russian Ruble", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.currencyNameView).text.toString())
    }

    @Test
    fun aFetchWithNothingNewerKeepsTheRatesAndFreshNamesAskNoServer() {
        rates.fetchAndSaveCurrencies(token).blockingAwait()
        rates.fetchAndSaveCurrencies(token).blockingAwait() // the server has nothing newer: an empty list
        names.refreshTranslations(token).blockingAwait()
        koin.get<LocalData>().backendPortValue.value = ServerSocket(0).use { it.localPort } // no server there any more

        names.refreshTranslations(token).blockingAwait() // cached less than a day ago: no call
        assertEquals(79.5, rates.getRates().getValue("RUB"), 0.0)
        assertEquals(1765670400000L, rates.lastUpdatedTimestamp)
    }

    // a currency the server's names leave out keeps its built-in name once the names are cached
    @Test
    fun aCurrencyTheServerDoesNotNameKeepsItsBuiltInName() {
        names.refreshTranslations(token).blockingAwait()
        assertEquals(CurrencyInfo("AED", "AED", "United Arab Emirates Dirham"), names.getTranslation("AED").blockingGet())
    }
}
