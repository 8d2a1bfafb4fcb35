/*
 * Opens the forgot-password screen from the activity the tracker reports as current, and does
 * nothing when there is none.
 */
package com.lanbevan.forgotpassword

import com.lanbevan.core.activity.ActivityTracker
import navigation.ForgotPasswordRoute

class ForgotPasswordNavigatorImpl(
    private val activityHolder: ActivityTracker
) : ForgotPasswordRoute {

    override fun openForgotPassword(email: String) {
        activityHolder.currentActivity?.apply {
            val intent = ForgotPasswordActivity
                .createIntent(this, email)
            startActivity(intent)
        }
    }
}
