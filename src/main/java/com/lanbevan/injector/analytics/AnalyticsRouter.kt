/*
 * Fans analytics calls out to the Amplitude and AppMetrica trackers, or only writes them to the
 * debug log when analytics is disabled. The targets list drives the broadcast methods, while
 * logEventImmediately can instead route an event to the systems its name lists, and that is the
 * only path that reaches the Firebase tracker. The enabled flag is fixed at construction, so every
 * call takes the same branch for the router's lifetime.
 */
package com.lanbevan.injector.analytics

import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsSystem
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.analytics.Value
import app.resources3.Log2
import app.model.TariffInfo
import java.util.Arrays

class AnalyticsRouter(
    private val enabled: Boolean,
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val appmetricaAnalytics: AppMetricaAnalytics,
    private val fireBaseAnalytics: FBaseAnalytics
) : AnalyticsTracker {
    private val targets = listOf(
        amplitudeAnalytics,
        appmetricaAnalytics
    )

    override fun init() {
        if (enabled) {
            targets.forEach(AnalyticsTracker::init)
        }
    }

    override fun track(vararg properties: Pair<String, String>) {
        if (!enabled) {
            // Arrays.toString makes the log show the pairs themselves rather than the array
            // reference.
            Log2.debug("[Analytics] user param set: ${Arrays.toString(properties)}")
            return
        }
        targets.forEach { it.track(*properties) }
    }

    override fun setScreenName(id: String) {
        if (!enabled) {
            Log2.debug("[Analytics] userId set: $id")
            return
        }
        targets.forEach { it.setScreenName(id) }
    }

    override fun logPayment(tariffInfo: TariffInfo, paymentMethod: Value, discount: Double) {
        if (!enabled) {
            Log2.debug("[Analytics] Purchase logged")
            return
        }
        targets.forEach { it.logPayment(tariffInfo, paymentMethod, discount) }
    }

    override fun logEventImmediately(event: AnalyticsEvent) {
        if (!enabled) {
            Log2.debug("[Analytics] event logged: $event")
            return
        }
        // An event naming no systems goes to both targets; otherwise only the named systems
        // receive it, so a name listing only FIREBASE reaches just the Firebase tracker.
        if (event.isAnalyticsSystemEmpty()) {
            targets.forEach { it.logEvent2(event) }
        } else {
            dispatchEvent(event)
        }
    }

    override fun logEvent2(event: AnalyticsEvent) {

    }

    override fun onResume() {
        if (!enabled) {
            Log2.debug("[Analytics] Analytics on resume")
            return
        }
        targets.forEach { it.onResume() }
    }

    override fun onPause() {
        if (!enabled) {
            Log2.debug("[Analytics] Analytics on pause")
            return
        }
        targets.forEach { it.onPause() }
    }

    /**
     * Calls logEvent2 once for each entry in the name's system list, so a system listed twice
     * receives the event twice.
     */
    private fun dispatchEvent(event: AnalyticsEvent) {
        event.eventName.analyticsSystem.forEach {
            when (it) {
                AnalyticsSystem.AMPLITUDE -> amplitudeAnalytics.logEvent2(event)
                AnalyticsSystem.FIREBASE -> fireBaseAnalytics.logEvent2(event)
                AnalyticsSystem.APPMETRICA -> appmetricaAnalytics.logEvent2(event)
            }
        }
    }

    companion object
}
