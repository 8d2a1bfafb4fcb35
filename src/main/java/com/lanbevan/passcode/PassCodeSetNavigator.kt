/*
 * Implements PassCodeRoute by starting PassCodeSetActivity with a slide transition from the
 * tracked current activity. The two routes differ only in the mode integer passed to newIntent.
 * Both return without doing anything when no activity is tracked.
 */
package com.lanbevan.passcode

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import navigation.PassCodeRoute

class PassCodeSetNavigator(
        private val activityHolder: ActivityTracker
) : PassCodeRoute {

    override fun openSetPassCode() {
        val currentActivity = activityHolder.currentActivity ?: return
        // mode 1: set a new pass code
        currentActivity.startActivitySlide(PassCodeSetActivity.newIntent(currentActivity, 1))
    }

    override fun openChangePassCode() {
        val currentActivity = activityHolder.currentActivity ?: return
        // mode 2: change the existing pass code
        currentActivity.startActivitySlide(PassCodeSetActivity.newIntent(currentActivity, 2))
    }
}
