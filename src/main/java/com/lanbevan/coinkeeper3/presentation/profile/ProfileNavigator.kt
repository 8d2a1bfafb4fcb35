/*
 * Routes from the profile screen to other screens through the activity the tracker reports as
 * current, and does nothing when there is none.
 */
package com.lanbevan.coinkeeper3.presentation.profile

import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen
import launcher.SheetLauncher
import app.resources2.StyleIds

class ProfileNavigator(
    private val activityHolder: ActivityTracker,
    private val userConfigPanelRouteContract: SheetLauncher,
) {

    fun openUserConfig() {
        val activity = activityHolder.currentActivity
        if (activity != null) {
            // The activity is checked but not passed on; the sheet opens with the custom
            // bottom-sheet style.
            userConfigPanelRouteContract.showBottomSheet(StyleIds.CustomBottomSheetStyle)
        }
    }

    fun showPremiumPitch(fromScreen: PitchFromScreen) {
        // The current activity serves both as the intent's context and as the activity that starts
        // the pitch screen.
        activityHolder.currentActivity?.let {
            it.startActivitySlide(
                PremiumPitchActivity.createIntent(
                    context = it,
                    fromScreen = fromScreen,
                )
            )
        }
    }
}
