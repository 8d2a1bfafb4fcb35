/*
 * Forwards analytics calls to the Amplitude SDK singleton. init sets it up with the API key and
 * foreground tracking, track stores user properties, setScreenName sets the user id, and logEvent2
 * sends named events with optional properties. onResume and onPause do nothing here.
 */
package com.lanbevan.injector.analytics

import android.app.Application
import com.amplitude.api.Amplitude
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsTracker
import org.json.JSONObject

class AmplitudeAnalytics(private val apiKey: String, private val app: Application) : AnalyticsTracker {

    override fun init() {
        Amplitude.getInstance()
            .initialize(app, apiKey)
            .enableForegroundTracking(app)
    }

    override fun track(vararg properties: Pair<String, String>) {
        // The pairs become user properties rather than an event, and a repeated key keeps its last
        // value because JSONObject.put overwrites.
        val userProps = JSONObject()
        for (i in properties) {
            userProps.put(i.first, i.second)
        }
        Amplitude.getInstance().setUserProperties(userProps)
    }

    override fun setScreenName(id: String) {
        Amplitude.getInstance().setUserId(id)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun logEvent2(event: AnalyticsEvent) {
        if (event.args.isEmpty()) {
            Amplitude.getInstance().logEvent(event.eventName.value)
        } else {
            val properties = JSONObject()
            for ((key, value) in event.args) {
                properties.put(key.value, value)
            }
            Amplitude.getInstance().logEvent(event.eventName.value, properties)
        }
    }
}
