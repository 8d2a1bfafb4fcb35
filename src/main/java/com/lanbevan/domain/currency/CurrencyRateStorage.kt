/*
 * Keeps USD-based exchange rates in a key-value store named "currency", mirrors them in an
 * in-memory map and fills gaps from a built-in table. Construction loads the cache.
 * fetchAndSaveCurrencies requests changes since the stored timestamp, keeps USD-based pairs,
 * writes them and reloads the map that getRates returns.
 */
package com.lanbevan.domain.currency

import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.domain.Preferences
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.grpc.CurrencyRequest
import com.lanbevan.grpc.CurrencyResponse
import com.lanbevan.network.backend.ServerApiWrapper

class CurrencyRateStorage(
    private val keyValueStorageProvider: PreferencesProvider,
    private val serverApi: ServerApiWrapper
) {
    /**
     * Lazy, so the store is first opened by the loadCachedRates call in init.
     */
    private val prefs: Preferences by lazy { keyValueStorageProvider.get("currency") }
    private var rates = mapOf<String, Double>()
    private val baseCurrency = "USD"

    // Built-in fallback rates, used for currencies missing from the cache
    private val defaultRates = "AED=3.673151, AFN=73.539007, ALL=109.49826, AMD=484.390029, ANG=1.85605, AOA=259.601501, ARS=28.070099, AUD=1.366749, AWG=1.79225, AZN=1.705013, BAM=1.697101, BBD=2.01365, BDT=85.007994, BGN=1.70565, BHD=0.377205, BIF=1779.0, BMD=1.0, BND=1.510985, BOB=6.95135, BRL=3.80125, BSD=1.00605, BTC=1.57E-4, BTN=68.856907, BWP=10.430982, BYN=2.049198, BYR=19600.0, BZD=2.02205, CAD=1.309501, CDF=1615.999843, CHF=0.99499, CLF=0.022598, CLP=647.060317, CNY=6.8525, COP=2912.8, CRC=570.66033, CUC=1.0, CUP=1.00575, CVE=95.688499, CZK=22.328403, DJF=177.720085, DKK=6.50028, DOP=50.155023, DZD=118.684973, EGP=17.864502, ERN=14.999718, ETB=27.703996, EUR=0.872005, FJD=2.11275, FKP=0.770147, GBP=0.782735, GEL=2.4902, GGP=0.782517, GHS=4.805017, GIP=0.770075, GMD=48.194989, GNF=9093.804675, GTQ=7.53995, GYD=210.144974, HKD=7.84995, HNL=24.0965, HRK=6.480501, HTG=67.310506, HUF=281.511037, IDR=14483.0, ILS=3.70278, IMP=0.782517, INR=68.870502, IQD=1200.45, IRR=48906.000114, ISK=108.65011, JEP=0.782517, JMD=135.833491, JOD=0.70977, JPY=110.980332, KES=100.550299, KGS=68.186401, KHR=4101.499662, KMF=226.100618, KPW=900.008105, KRW=1127.646685, KWD=0.30321, KYD=0.838405, KZT=357.844989, LAK=8495.250117, LBP=1521.950091, LKR=160.089908, LRD=153.000131, LSL=13.690194, LTL=3.048704, LVL=0.62055, LYD=1.3902, MAD=9.510503, MDL=16.574499, MGA=3321.350251, MKD=53.689488, MMK=1480.30312, MNT=2457.556938, MOP=8.13385, MRO=355.999835, MUR=34.698501, MVR=15.409771, MWK=727.34006, MXN=18.91015, MYR=4.08035, MZN=57.915027, NAD=13.689762, NGN=364.179387, NIO=32.086505, NOK=8.324801, NPR=110.404999, NZD=1.515589, OMR=0.384985, PAB=1.00605, PEN=3.26935, PGK=3.33325, PHP=53.186007, PKR=123.975018, PLN=3.740235, PYG=5777.000393, QAR=3.640975, RON=4.05985, RSD=102.860116, RUB=66.855034, RWF=882.815, SAR=3.751296, SBD=7.89165, SCR=13.589566, SDG=18.108504, SEK=9.08398, SGD=1.37025, SHP=1.320899, SLL=7704.999692, SOS=577.498184, SRD=7.457984, STD=21266.334364, SVC=8.80315, SYP=515.000041, SZL=13.570497, THB=33.265504, TJS=9.476506, TMT=3.51, TND=2.728032, TOP=2.2798, TRY=5.956355, TTD=6.78055, TWD=30.704982, TZS=2282.424696, UAH=27.312998, UGX=3692.050404, USD=1.0, UYU=30.239738, UZS=7829.750082, VEF=207100.000387, VND=23277.0, VUV=112.255454, WST=2.5851, XAF=569.189989, XAG=0.065064, XAU=8.26E-4, XCD=2.70255, XDR=0.718307, XOF=569.189957, XPF=103.48007, YER=250.249623, ZAR=13.862196, ZMK=9001.20377, ZMW=10.024983, ZWL=322.355011, PRB=16.1"
        .replace(" ", "")
        .split(",")
        .map { line ->
            line.split("=")[0] to line.split("=")[1].toDouble()
        }
        .toMap()

    /**
     * Must stay below rates and defaultRates, because Kotlin runs initializers and init blocks in
     * declaration order: moved higher, defaultRates would still be null and the later rates
     * initializer would overwrite the loaded map.
     */
    init {
        loadCachedRates()
    }

    fun clearCache() {
        prefs.clear()
    }

    /**
     * Returns the map from the latest load; each save replaces it rather than mutating it.
     */
    fun getRates(): Map<String, Double> = rates

    val lastUpdatedTimestamp: Long
        get() = lastUpdatedAt

    fun saveFetchedResponseForTest(response: CurrencyResponse) {
        saveResponseAction(response)
    }

    /**
     * A failed request or save ends the Completable with that error, and a failed request writes
     * nothing; no schedulers are applied here.
     */
    fun fetchAndSaveCurrencies(token: String): Completable =
        getCurrencies(token)
            .flatMapCompletable { saveResponse(it) }

    private fun getCurrencies(token: String): Single<CurrencyResponse> =
        serverApi.getCurrencies(
            CurrencyRequest.newBuilder()
                .setLastCreatedAt(lastUpdatedAt)
                .build(),
            token
        )

    private fun loadCachedRates() {
        // Every stored value except the timestamp must parse as a long holding a double's bits.
        rates = prefs.all
            .filterKeys { it != KEY_CURRENCY_LAST_UPDATED_AT }
            // Rates are persisted as the raw bits of the double value
            .mapValues { java.lang.Double.longBitsToDouble(it.value.toString().toLong()) }
            .toMutableMap()
            .apply {
                // Stored rates win, and a default is added only for a missing code: a cached EUR
                // keeps its stored value, while an uncached AED takes the table value.
                defaultRates.forEach { (key, value) ->
                    if (!containsKey(key)) put(key, value)
                }
            }
    }

    fun saveResponse(response: CurrencyResponse): Completable =
        Completable.fromAction {
            // fromAction defers the write until subscription and reports a thrown exception as an
            // error.
            saveResponseAction(response)
        }

    private fun saveResponseAction(responseMessage: CurrencyResponse) {
        // Keeps only entries with base USD and strips the "USD" suffix from the pair, so "EURUSD"
        // becomes "EUR"; for duplicate keys, toMap keeps the last.
        val newRates = responseMessage.currenciesList
            .filter { it.base == baseCurrency }
            .map { it.pair.removeSuffix(baseCurrency) to it.currencyRate }
            .toMap()
        lastUpdatedAt = responseMessage.lastUpdateAt
        saveRates(newRates.toMutableMap())
    }

    private fun saveRates(rates: MutableMap<String, Double>) {
        // Forces the base currency to 1.0 whatever the response held.
        rates[baseCurrency] = 1.0
        // Writes merge into the store, so codes absent from this response keep their earlier
        // values.
        rates.forEach { (key, value) ->
            prefs.putDouble(key, value)
        }
        loadCachedRates()
    }

    /**
     * Has no backing field, so every read and write goes straight to prefs.
     */
    private var lastUpdatedAt: Long
        get() = prefs.getLong(KEY_CURRENCY_LAST_UPDATED_AT)
        set(value) = prefs.putLong(KEY_CURRENCY_LAST_UPDATED_AT, value)

    companion object {
        private const val KEY_CURRENCY_LAST_UPDATED_AT = "currency_last_updated_at"
    }
}
