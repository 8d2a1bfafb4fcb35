/*
 * Reports which main screen layout the user picked and from which screen. Each of the three public
 * entry points passes a fixed source label to trackTabChange. That method maps the tab to one of
 * two screen type strings, sends MAIN_SCREEN_TYPE_CHANGED and then saves the same string as the
 * mainScreen analytics property.
 */
package app.analytics

import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.model.MainScreenSelectionTab

class MainScreenTabTracker(
    private val analytics: AnalyticsController,
    private val analyticsPropertiesUpdater: AnalyticsProperties
) {

    fun onLoginTabSelected(tab: MainScreenSelectionTab) {
        trackTabChange(tab, "login")
    }

    fun onOnboardingTabSelected(tab: MainScreenSelectionTab) {
        trackTabChange(tab, "onboarding")
    }

    fun onProfileTabSelected(tab: MainScreenSelectionTab) {
        trackTabChange(tab, "profile")
    }

    private fun trackTabChange(tab: MainScreenSelectionTab, source: String) {
        // Only MAIN maps to "home_screen"; every other tab value reports "overview_screen".
        val mainScreenType = if (tab == MainScreenSelectionTab.MAIN) {
            "home_screen"
        } else {
            "overview_screen"
        }
        analytics.track(
            AnalyticsEvent(
                EventName.MAIN_SCREEN_TYPE_CHANGED,
                listOf(
                    Param.SOURCE to source,
                    Param.VALUE to mainScreenType,
                )
            )
        )
        // The saved property always holds the same string that was just sent in the event.
        analyticsPropertiesUpdater.mainScreen.saveValue(mainScreenType)
    }

    companion object {
    }
}
