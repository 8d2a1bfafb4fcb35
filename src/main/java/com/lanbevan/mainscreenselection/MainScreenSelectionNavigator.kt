/*
 * Opens the selection screen from whatever activity ActivityTracker reports as current. If no
 * activity is current, navigate does nothing.
 */
package com.lanbevan.mainscreenselection

import mainscreen.MainScreenSelectionRouter
import com.lanbevan.core.activity.ActivityTracker

internal class MainScreenSelectionNavigator(
    private val activityHolder: ActivityTracker
) : MainScreenSelectionRouter {

    override fun navigate() {
        activityHolder.currentActivity?.let { activity->
            val intent = MainScreenSelectionActivity.createIntent(activity)
            activity.startActivity(intent)
        }
    }
}
