/*
 * Opens the registration screen with a slide transition from the activity that ActivityTracker
 * reports as current; if there is none, the call does nothing.
 */
package com.lanbevan.register

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import register.RegisterRoute

class RegisterNavigator(private val activityHolder: ActivityTracker) : RegisterRoute {

    override fun navigate(mode: Int, isStory: Boolean) {
        activityHolder.currentActivity?.let {
            it.startActivitySlide(RegisterActivity.createIntent(it, isStory, mode))
        }
    }

}
