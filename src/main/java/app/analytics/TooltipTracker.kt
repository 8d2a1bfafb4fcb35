/*
 * Reports onboarding tooltip analytics and uses a preferences store of its own to remember which
 * tooltip types were already reported. Shown events are deduplicated per type value until
 * clearTooltipEvents wipes the store. The two categories tooltip button events are sent on every
 * call and share one event name, differing only in the ACTION parameter.
 */
package app.analytics

import com.lanbevan.domain.Preferences
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value

class TooltipTracker(private val analytics: AnalyticsController, keyValueStorageProvider: PreferencesProvider) {
    /**
     * Keys in this store are tooltip Value strings, and each maps to a boolean "already reported"
     * flag.
     */
    private val keyValueStorage: Preferences =
        keyValueStorageProvider.get("com.lanbevan.coinkeeper3.prefs.analytics.tooltips.events")

    // Each tooltip type is reported only once
    fun trackTooltipShown(typeValue: Value) {
        val shown = keyValueStorage.getBoolean(typeValue.value, false)
        if (!shown) {
            analytics.track(
                AnalyticsEvent(
                    EventName.ONBOARDING_TOOLTIP_SHOWN,
                    listOf(Param.TYPE to typeValue.value)
                )
            )
            // The flag is written after the event is sent, so a later call with the same type
            // value finds true and sends nothing.
            keyValueStorage.putBoolean2(typeValue.value, true)
        }
    }

    fun trackCategoriesTooltipClose() {
        analytics.track(
            AnalyticsEvent(
                EventName.ONBOARDING_TOOLTIP_BTN,
                listOf(
                    Param.TYPE to Value.TOOLTIP_TYPE_CATEGORIES.value,
                    Param.ACTION to Value.TOOLTIP_ACTION_CLOSE.value
                )
            )
        )
    }

    fun trackCategoriesTooltipButton() {
        analytics.track(
            AnalyticsEvent(
                EventName.ONBOARDING_TOOLTIP_BTN,
                listOf(
                    Param.TYPE to Value.TOOLTIP_TYPE_CATEGORIES.value,
                    Param.ACTION to Value.TOOLTIP_ACTION_BTN.value,
                )
            )
        )
    }

    fun clearTooltipEvents() {
        // Clearing removes every flag, so each tooltip type can be reported once more.
        keyValueStorage.clear()
    }
}
