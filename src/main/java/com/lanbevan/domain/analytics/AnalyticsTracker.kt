/*
 * Contract for an analytics backend: lifecycle calls, screen naming and map tracking must be
 * implemented, while event, immediate and payment logging default to doing nothing.
 */
package com.lanbevan.domain.analytics

import app.model.TariffInfo
import org.json.JSONException

interface AnalyticsTracker {
    fun init()
    fun onResume()
    fun onPause()

    fun logEvent2(event : AnalyticsEvent){}

    fun logPayment(tariffInfo : TariffInfo, paymentMethod : Value,
                   amount : Double) {}

    fun logEventImmediately(event : AnalyticsEvent) {}
    /**
     * Implementations may throw JSONException.
     */
    @Throws(JSONException::class)
    fun track(vararg mapElements: Pair<String, String>)
    fun setScreenName(screenName: String)
}
