/*
 * Chooses which promo banner to show at a place and supplies its banner content, keeping the promo
 * list in a BehaviorSubject cache that is loaded from the "promo_bundle" file or replaced by
 * storePromos. Every read first runs loadCacheFromFile and then subscribes to the cache, so the
 * first subscriber triggers the file load. Incoming promo JSON goes through filterActivePromos
 * before it is saved and published. Timestamps that markPromoShown and markPromoDismissed keep in
 * LocalData for each place and promo later decide which promos getPromoByPlace allows and in what
 * order.
 */
package com.lanbevan.domain.usecase

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Observable
import com.lanbevan.domain.FileStorage
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.model.Promo
import com.lanbevan.domain.partner_promo.ContentType
import com.lanbevan.domain.utils.IconStorage
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.fromCallable
import app.resources3.EmptyOption
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.TimeProvider
import app.resources3.TypedLookup
import io.reactivex.subjects.BehaviorSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import promo.CommonPartnerUseCase

class PromoBannerUseCase(
    isStaging: Boolean,
    private val imageLoader: IconStorage,
    private val fileStorage: FileStorage,
    private val serializer: TypedLookup,
    private val localData: LocalData,
    private val timeProvider: TimeProvider,
    private val commonPartnerUseCase: CommonPartnerUseCase,
    private val analytics: AnalyticsController,
    private val platformInfo: PreferencesStore,
) {
    /**
     * Dates are parsed as midnight UTC of the given day, whatever the device time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Set after the first load attempt, whether it succeeded or not, and by storePromos, so the
     * file is not read again after that.
     */
    private var cacheInited = false
    /**
     * Compared with each promo's environment both when storing promos and when selecting one.
     */
    val environment: String = if (isStaging) "staging" else "production"

    /**
     * Starts with an empty list so subscribers get an emission at once, which getPromoByPlace
     * turns into an empty Promo() until real data arrives.
     */
    private val promoCache = BehaviorSubject.createDefault<List<Promo>>(emptyList())

    /**
     * Emits again on every cache change. For a promo with HTML, the token is fetched for each
     * emitted promo outside the fromCallable, and the result pairs the promo returned by
     * setHtmlParams with an empty Maybe. Otherwise the icon saved under the promo id is loaded and
     * paired with the unchanged promo.
     */
    fun observePromoWithBanner(promoPlace: PromoPlace): Observable<Pair<Promo, Maybe<Bitmap>>> {
        return getPromoByPlace(promoPlace).flatMapSingle { promo ->
            if (promo.bannerBackgroundHtml.isNotEmpty()) {
                val adsId = platformInfo.getToken()
                fromCallable {
                    val formatedHtml = promo.setHtmlParams(adsId)
                    formatedHtml to (EmptyOption.INSTANCE as Maybe<Bitmap>)
                }
            } else {
                imageLoader.loadIcon(promo.id).flatMap { bitmap ->
                    fromCallable { promo to bitmap }
                }
            }
        }
    }

    /**
     * A promo qualifies only if it lists this place, one of its supportedRegions in lowercase
     * equals localData.locatedCountry, its environment matches and its show period has passed. The
     * promos that qualify are sorted by dismiss time in ascending order, so a promo never
     * dismissed (time 0) comes first. For example, A dismissed at 5000 and B never dismissed gives
     * B. With no candidate, an empty Promo() is emitted.
     */
    fun getPromoByPlace(promoPlace: PromoPlace): Observable<Promo> {
        return loadCacheFromFile()
            .andThen(promoCache)
            .map { promos ->
                promos.asSequence()
                    .mapNotNull { promo ->
                        val promoId = promo.id
                        // Uses the time that markPromoShown wrote into closedPromoBundle for this
                        // place and promo.
                        val isTimeSatisfied = isDisplayAllowed(promo, buildPromoKey(promoPlace, promoId))
                        val isPlaceSatisfied = promo.places.any { it == promoPlace.place }

                        if (isPlaceSatisfied &&
                            promo.supportedRegions.any { it.lowercase() == localData.locatedCountry } &&
                            promo.environment == environment && isTimeSatisfied
                        ) {
                            promo
                        } else {
                            null
                        }
                    }
                    .filter { !it.isEmpty() }
                    .map { promo ->
                        val key = buildPromoKey(promoPlace, promo.id)
                        // Read from showedPromoBundle, which markPromoDismissed writes; a missing
                        // key counts as 0.
                        val closedAt = readDismissTime(key)
                        promo to closedAt
                    }
                    .sortedWith { (_, t1), (_, t2) -> t1 compareTo t2 }
                    .map { (promo, _) ->
                        promo
                    }
                    .firstOrNull() ?: Promo()
            }
    }

    fun observePromos(): Observable<List<Promo>> {
        return loadCacheFromFile().andThen(promoCache)
    }

    private fun loadCacheFromFile(): Completable {
        return fromAction {
            if (!cacheInited) {
                // A missing file or unparsable content is only logged and leaves the cache at its
                // current value.
                try {
                    val str = fileStorage.getString("promo_bundle")
                    val promos = serializer.get(str, Array<Promo>::class.java)
                    promoCache.onNext(promos.toList())
                    Log2.debug("[Promos] cache inited promos: $promos")
                } catch (e: Exception) {
                    Log2.info("[Promos] cache not inited: $e")
                }
                cacheInited = true
            }
        }
    }

    /**
     * Parsing, filtering and preloading all happen before anything is written, so a ParseException
     * from a promo date leaves the file and the cache unchanged.
     */
    @Throws(ParseException::class)
    fun storePromos(promos: String) {
        val filteredPromos = filterActivePromos(serializer.get(promos, Array<Promo>::class.java).toList())
        val strPromos = serializer.toKey(filteredPromos)

        preloadBannerImages(filteredPromos)

        fileStorage.putString("promo_bundle", strPromos)
        promoCache.onNext(filteredPromos)
        cacheInited = true
    }

    /**
     * Images are saved under the promo id, the same key observePromoWithBanner loads from.
     */
    private fun preloadBannerImages(promos: List<Promo>) {
        for (promo in promos) {
            if (promo.bannerBackgroundUrl.isNotEmpty()) {
                imageLoader.saveIcon(promo.bannerBackgroundUrl, promo.id)
            }
        }
    }

    /**
     * The current time comes from timeProvider and must lie in the inclusive range from the start
     * date to the end date. Because endDate parses to 00:00 UTC, the end day itself is excluded
     * after its first millisecond. For example, if the start and end are the same day, only the
     * instant 00:00:00.000 UTC of that day passes.
     */
    @Throws(ParseException::class)
    fun filterActivePromos(promos: List<Promo>): List<Promo> {
        val calendar = Calendar.getInstance().also { it.timeInMillis = timeProvider.getTime() }
        val currentDate = calendar.time
        return promos.filter { promo ->
            val startDate = dateFormat.parse(promo.startDate) ?: Date(0)
            val endDate = dateFormat.parse(promo.endDate) ?: Date(0)
            return@filter promo.isMinPropertyFieldsFilled() && promo.environment == environment && (currentDate.time in startDate.time..endDate.time)
        }
    }

    /**
     * Copies the map, stores the current System.currentTimeMillis() as a string under the place
     * and promo key in closedPromoBundle, and saves it back. isDisplayAllowed reads this value to
     * restart the show period.
     */
    fun markPromoShown(promoPlace: PromoPlace, promoId: String) {
        val key = buildPromoKey(promoPlace, promoId)
        val str = System.currentTimeMillis()
        val closedPromoMap: MutableMap<String, String> =
            localData.closedPromoBundle.loadValue().toMutableMap()
        closedPromoMap[key] = str.toString()
        localData.closedPromoBundle.saveValue(closedPromoMap)
    }

    /**
     * The time is written to showedPromoBundle, which only affects the ordering in getPromoByPlace
     * and not whether a promo may be shown.
     */
    fun markPromoDismissed(promoPlace: PromoPlace, promoId: String) {
        val key = buildPromoKey(promoPlace, promoId)
        val str = System.currentTimeMillis()
        val dismissedMap: MutableMap<String, String> =
            localData.showedPromoBundle.loadValue().toMutableMap()
        dismissedMap[key] = str.toString()
        localData.showedPromoBundle.saveValue(dismissedMap)
    }

    private fun readDismissTime(key: String): Long {
        return localData.showedPromoBundle.loadValue()[key]?.toLong() ?: 0
    }

    /**
     * lastOpen is null if the promo was never marked shown at this place. The period length comes
     * from the promo's setting for the current tier.
     */
    private fun isDisplayAllowed(promo: Promo, key: String): Boolean {
        val lastOpen = localData.closedPromoBundle.loadValue()[key]?.toLong()

        val mapShowPeriod = promo.mapShowPeriod(commonPartnerUseCase.currentTier())
        val period = commonPartnerUseCase.toPeriodMillis(mapShowPeriod)
        return commonPartnerUseCase.isPeriodExpired(lastOpen, period)
    }

    /**
     * For example, place "home" and id "42" give "home_42", the key used by every timestamp read
     * and write.
     */
    private fun buildPromoKey(place: PromoPlace, promoId: String) =
        "${place.place}_${promoId}"

    fun trackEvent(eventName: EventName, place: Value, link: String) {
        val params = listOf(
            Param.PLACE to place.value,
            Param.LINK to link
        )
        analytics.track(AnalyticsEvent(eventName, params))
    }

    /**
     * The content type is always partner promo; only the source changes.
     */
    fun trackContentView(source: String) {
        analytics.track(
            AnalyticsEvent(
                EventName.CONTENT_VIEW_SHOWN, listOf(
                    Param.SOURCE to source,
                    Param.CONTENT_TYPE to ContentType.PARTNER_PROMO.value
                )
            )
        )
    }

    companion object
}
