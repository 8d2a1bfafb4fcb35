package com.lanbevan.mainscreenselection

import com.lanbevan.domain.Navigator
import com.lanbevan.core.activity.ActivityTracker

internal class MainScreenSelectionNavigator(
    private val activityHolder: ActivityTracker
) : Navigator {

    override fun navigate() {
        // When no activity is tracked, nothing is started and the call returns quietly.
        activityHolder.getActivity()?.let { activity->
            val intent = MainScreenSelectionActivity.createIntent(activity)
            activity.startActivity(intent)
        }
    }
}
