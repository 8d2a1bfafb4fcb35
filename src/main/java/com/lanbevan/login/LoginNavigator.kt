/*
 * Implements LoginRouter by starting LoginActivity, with a slide, from the tracker's current
 * activity.
 */
package com.lanbevan.login

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import navigation.LoginRouter

class LoginNavigator(private val activityHolder: ActivityTracker) : LoginRouter {

    override fun navigateToLogin(loginDuringOnboarding: Boolean, isStory: Boolean) {
        // With no current activity, the request is dropped silently.
        activityHolder.currentActivity?.let {
            it.startActivitySlide(LoginActivity.createIntent(it,loginDuringOnboarding, isStory))
        }
    }
}
