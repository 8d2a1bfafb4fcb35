/*
 * Starts screens and external links from whichever activity the tracker reports as current, and
 * starts nothing when no activity is tracked. URL opening goes through the top-level
 * openUrl(context, url) helper. The web view and premium pitch screens open with the slide
 * transition. The premium pitch path also lives in the companion, so callers that hold only a
 * tracker can use it without an instance.
 */
package com.lanbevan.coinkeeper3.utils

import android.app.Activity
import com.lanbevan.coinkeeper3.presentation.info.OverrideWebViewActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen

open class ActivityNavigator(
    private val activityHolder: ActivityTracker
) {

    /**
     * Passes the current activity as context to the top-level openUrl helper, so a missing viewer
     * app is logged rather than thrown.
     */
    fun openUrl(url: String) {
        activityHolder.currentActivity?.let {
            openUrl(it, url)
        }
    }

    fun openWebView(url: String, email: String) {
        activityHolder.currentActivity?.let {
            // The email goes into the web view screen's intent as a named argument alongside the
            // url.
            val intent = OverrideWebViewActivity.newIntent(it, url, email = email)
            it.startActivitySlide(intent)
        }
    }

    fun openAppSettings() {
        activityHolder.currentActivity?.finishActivity()
    }

    fun showPremiumPitch(fromScreen: PitchFromScreen) = openPremiumPitch(activityHolder, fromScreen)

    companion object {
        // The current activity is looked up only once the posted task runs on the main thread
        fun openPremiumPitch(activityHolder: ActivityTracker, fromScreen: PitchFromScreen) {
            mainThreadHandler.post { activityHolder.currentActivity?.startPremiumPitch(fromScreen) }
        }

        private fun Activity.startPremiumPitch(fromScreen: PitchFromScreen) = startActivitySlide(
            PremiumPitchActivity.createIntent(
                context = this,
                fromScreen = fromScreen
            )
        )
    }

}
