/*
 * Restarts the app at the welcome screen: it finishes the current task's activities and starts
 * WelcomeActivity, and does nothing if no activity is current.
 */
package com.lanbevan.welcome

import com.lanbevan.core.activity.ActivityTracker
import welcome.WelcomeRoute

class WelcomeRestarter(private val activityHolder: ActivityTracker) : WelcomeRoute {

    override fun openWelcome() {
        val activity = activityHolder.currentActivity
        if (activity != null) {
            val intent = WelcomeActivity.createIntent(activity)
            activity.finishAffinity()
            activity.startActivity(intent)
        }
    }
}
