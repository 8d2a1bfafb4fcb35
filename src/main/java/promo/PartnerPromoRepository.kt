/*
 * Builds the list of partner promos to display from a flat key-value integration map in LocalData,
 * and records when each promo was shown. loadPromos first runs a one-time gate on ads, screen
 * count, disable flags and locale. It then follows the integration map's stream, re-parsing the
 * three slots on each emission and filtering them by locale, tier show period and stored last-show
 * times. markPromoShown writes the timestamps this filtering reads, keyed by pitch link, and
 * trackPromoShown reports the display to analytics.
 */
package promo

import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.partner_promo.ContentType
import com.lanbevan.domain.utils.PermissionState
import com.lanbevan.domain.utils.TextUtils
import app.resources3.LocaleManager
import app.resources3.TimeProvider

/**
 * Repository for handling partner promo business logic
 */
class PartnerPromoRepository(
    private val localData: LocalData,
    private val time: TimeProvider,
    private val internetCheck: PermissionState,
    private val localeProvider: LocaleManager,
    private val analytics: AnalyticsController,
    private val commonPartnerUseCase: CommonPartnerUseCase
) {

    /**
     * Load available promos based on app state, ads status, and integration values
     */
    fun loadPromos(): Observable<List<PromoOption>> {
        // The lowercased language code is compared against each slot's geo value, so geo entries
        // must use the same form.
        val currentLocale = TextUtils.toLowerCaseUs(localeProvider.locale.language)

        // The gate runs when loadPromos is called, not on each stream emission. A later change to
        // the map cannot reopen a closed gate until loadPromos is called again.
        if (!shouldShowPromo(currentLocale)) return Observable.just(emptyList())

        // fromCallable emits once, so switchMap subscribes to a single inner stream.
        return Observable.fromCallable { checkInternetAvailable() }
            .switchMap { canShow -> promosIfCanShow(currentLocale, canShow) }
    }

    /**
     * Track promo shown event in analytics
     */
    fun trackPromoShown(link: String) {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.CONTENT_VIEW_SHOWN,
                args = listOf(
                    Param.CONTENT_TYPE to ContentType.PARTNER_PROMO.value,
                    Param.LINK to link,
                    Param.SOURCE to Param.AUTO_PITCH.value,
                    Param.LINK_MATCHES_PARTNER_PROMO_URL to (link == getIntegrationValue(link)).toString()
                )
            )
        )
    }

    /**
     * Mark promo as shown in local storage
     */
    fun markPromoShown(promo: PromoOption) {
        // Copies the stored map so that any earlier entry for this pitch link is replaced. The
        // time is stored as a string and later parsed back with toLong.
        val lastShowTimes = localData.cityBankPromoLastShowTimeValue.loadValue().toMutableMap()
        lastShowTimes[promo.pitchLink] = time.getTime().toString()
        localData.cityBankPromoLastShowTimeValue.saveValue(lastShowTimes)
    }

    private fun checkInternetAvailable(): Boolean {
        return internetCheck.isDenied()
    }

    /**
     * Get integration value for a given key
     */
    fun getIntegrationValue(link: String): String? {
        // Returns null when the key is absent from the stored map.
        val integrationValues = localData.cityBankIntegrationValue.loadValue()
        return integrationValues[link]
    }

    /**
     * Save integration values
     */
    fun saveIntegrationValues(integrationValues: Map<String, String>) {
        localData.cityBankIntegrationValue.saveValue(integrationValues)
    }

    private fun promosIfCanShow(currentLocale: String, canShow: Boolean): ObservableSource<List<PromoOption>> {
        // When canShow is false, the result is a single empty list instead of following the
        // integration map.
        if (!canShow) return Observable.just(emptyList())
        // Each map emitted by the stream restarts parsing and filtering through switchMap,
        // dropping the previous inner result.
        return localData.cityBankIntegrationValue
            .stream
            .switchMap { promoIntegration -> promosFromIntegration(currentLocale, promoIntegration) }
    }

    private fun promosFromIntegration(currentLocale: String, promoIntegration: Map<String, String>): Observable<List<PromoOption>> {
        val promoOptions = parsePromoOptions(promoIntegration)
        return Observable.just(filterAndSortPromos(promoOptions, currentLocale))
    }

    /**
     * Parse promo options from integration values
     */
    private fun parsePromoOptions(integrationValues: Map<String, String>): List<PromoOption> {
        // Slots are read from fixed key prefixes (none, "second_", "third_"). Each missing key
        // defaults to an empty string, and an empty tariff then gives a period of 0 in
        // toPeriodMillis.
        val option0 = PromoOption(
            index = 0,
            geo = integrationValues["geo"] ?: "",
            tariffs = mapOf(
                "regular" to (integrationValues["regular"] ?: ""),
                "premium" to (integrationValues["premium"] ?: ""),
                "platinum" to (integrationValues["platinum"] ?: "")
            ),
            pitchLink = integrationValues["pitch_link"] ?: ""
        )

        val option1 = PromoOption(
            index = 1,
            geo = integrationValues["second_geo"] ?: "",
            tariffs = mapOf(
                "regular" to (integrationValues["second_regular"] ?: ""),
                "premium" to (integrationValues["second_premium"] ?: ""),
                "platinum" to (integrationValues["second_platinum"] ?: "")
            ),
            pitchLink = integrationValues["second_pitch_link"] ?: ""
        )

        val option2 = PromoOption(
            index = 2,
            geo = integrationValues["third_geo"] ?: "",
            tariffs = mapOf(
                "regular" to (integrationValues["third_regular"] ?: ""),
                "premium" to (integrationValues["third_premium"] ?: ""),
                "platinum" to (integrationValues["third_platinum"] ?: "")
            ),
            pitchLink = integrationValues["third_pitch_link"] ?: ""
        )

        return listOf(option0, option1, option2)
    }

    /**
     * Filter and sort promos based on current state and time
     */
    private fun filterAndSortPromos(list: List<PromoOption>, currentLocale: String): List<PromoOption> {
        // The tier is resolved once per evaluation and picks which tariff string applies to every
        // slot. Example: tier "premium" with premium="48h" gives 172800000 ms.
        val currentTier = commonPartnerUseCase.currentTier()
        // Any exception, such as a stored time that does not parse as a Long, yields an empty list
        // instead of an error on the stream.
        return try {
            val lastShownTimes = localData.cityBankPromoLastShowTimeValue.loadValue()

            // Filter out promos that don't match location criteria
            val filteredPromos = list.filter { promo ->
                val locationAllowed = (promo.geo == currentLocale || promo.geo == "all") &&
                        promo.pitchLink != "off"
                locationAllowed
            }.map { promo ->
                val periodStr = promo.tariffs[currentTier] ?: ""
                val showPeriod = commonPartnerUseCase.toPeriodMillis(periodStr)
                // Last-show times are keyed by pitch link, so two slots with the same link share
                // one timestamp.
                val lastShowTime = lastShownTimes[promo.pitchLink]?.toLong()
                val needToShow = commonPartnerUseCase.isPeriodExpired(lastShowTime, showPeriod)

                promo.copy(
                    showPeriod = showPeriod,
                    needToShow = needToShow
                )
            }.filter { it.needToShow }
                .sortedWith(PromoPriorityComparator())

            // The result is ordered by slot index, so the earliest due slot comes first.
            filteredPromos
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Check if promo should be shown based on ads status and integration values
     */
    private fun shouldShowPromo(currentLocale: String): Boolean {
        // Reads the stored map directly rather than through its stream, so this check sees only
        // the value present when loadPromos is called.
        val promoValues = localData.cityBankIntegrationValue.loadValue()
        val geo = listOf(
            promoValues["geo"],
            promoValues["second_geo"],
            promoValues["third_geo"]
        )
        // All four conditions must hold. For example, a mainScreenShownCount of 1 returns false
        // whatever the geo values are.
        return !localData.adsDisabled.value &&
                localData.mainScreenShownCount.value >= 2 &&
                !isDisabledByIntegration(promoValues) &&
                (geo.contains(currentLocale) || geo.contains("all"))
    }

    /**
     * Check if disabled by integration values
     */
    private fun isDisabledByIntegration(integrationValues: Map<String, String>): Boolean {
        // Promos are disabled when all three geos are "off" or all three pitch links are "off". A
        // missing key reads as null, not "off", so it keeps this check false.
        return (integrationValues["geo"] == "off" &&
                integrationValues["second_geo"] == "off" &&
                integrationValues["third_geo"] == "off") ||
                (integrationValues["pitch_link"] == "off" &&
                        integrationValues["second_pitch_link"] == "off" &&
                        integrationValues["third_pitch_link"] == "off")
    }

    /**
     * Orders promos by slot index in ascending order.
     */
    class PromoPriorityComparator : Comparator<PromoOption> {
        override fun compare(o1: PromoOption, o2: PromoOption): Int {
            return compareValues(o1.index, o2.index)
        }
    }
}
