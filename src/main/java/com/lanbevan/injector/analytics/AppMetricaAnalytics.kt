/*
 * Sends analytics to AppMetrica. init picks one of two API key resources from AppState flags and
 * activates the SDK, setScreenName sets the profile id, and logEvent2 reports events with their
 * arguments serialized as a JSON string. The remaining tracker calls are left empty.
 */
package com.lanbevan.injector.analytics

import android.app.Application
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsTracker
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import org.json.JSONObject

class AppMetricaAnalytics(private val app: Application) : AnalyticsTracker {

    override fun init() {
        // The debug key resource is chosen when either AppState flag is set; otherwise the regular
        // key is used.
        val APP_METRICA_KEY = if (AppState.instance.isFirstFlag() || AppState.instance.isSecondFlag()) {
            app.getString(R.string.appmetrica_debug)
        } else {
            app.getString(R.string.appmetrica)
        }
        val config = AppMetricaConfig
            .newConfigBuilder(APP_METRICA_KEY)
            .withLogs()
            .build()
        AppMetrica.activate(app, config)
    }

    override fun track(vararg properties: Pair<String, String>) {
        //not actual
    }

    override fun setScreenName(id: String) {
        AppMetrica.setUserProfileID(id)
    }

    override fun onResume() {
        //not actual
    }

    override fun onPause() {
        //not actual
    }

    override fun logEvent2(event: AnalyticsEvent) {
        if (event.args.isEmpty()) {
            AppMetrica.reportEvent(event.eventName.value)
        } else {
            // The arguments are gathered into a JSONObject and passed in its string form, which
            // reportEvent accepts as event parameters.
            val map = JSONObject()
            for ((key, value) in event.args) {
                map.put(key.value, value)
            }
            AppMetrica.reportEvent(event.eventName.value, map.toString())
        }
    }
}
