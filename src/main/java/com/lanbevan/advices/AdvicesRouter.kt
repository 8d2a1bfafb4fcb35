/*
 * Sends actions from the advices screen to other screens or apps, using whichever activity the
 * ActivityTracker currently holds. Methods that need an activity return silently when none is
 * current. A web view opens through Navigator only when isDenied() returns true; otherwise a retry
 * dialog calls showWebview again. Premium and import requests go straight to Navigator.
 */
package com.lanbevan.advices

import android.content.Intent
import android.net.Uri
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.openUrl
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.utils.PermissionState
import com.lanbevan.domain.utils.fromAction

class AdvicesRouter(
    private val activityHolder: ActivityTracker,
    private val internetCheck: PermissionState,
    private val reactiveActivities: Navigator
    ) {

    companion object

    /**
     * One helper per router, reused for every retry prompt.
     */
    private val dialogHelper: DialogPresenter = DialogPresenter()

    fun openUrl(url: String) {
        val activity = activityHolder.currentActivity ?: return
        openUrl(activity, url)
    }

    fun sendFeedbackEmail() {
        val activity = activityHolder.currentActivity ?: return
        val subject = activity.resources.getString(HistorySearchState.rate_us_email_subject)
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps, and the subject is a
        // localized string.
        val i = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:help@feedback.example")
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        activity.startActivity(Intent.createChooser(i, "Send feedback"))
    }

    fun openTelegramBot() {
        val activity = activityHolder.currentActivity ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_help_bot")))
    }

    fun showWebview(url: String, from: String) {
        if (internetCheck.isDenied()) {
            recordWebview(url, from)
        } else {
            val activity = activityHolder.currentActivity ?: return
            // The retry callback repeats the call with the same arguments, so each retry runs the
            // check again and may show another dialog.
            dialogHelper.showRetryError(activity,) { showWebview(url, from) }
        }
    }

    private fun recordWebview(url: String, from: String) {
        reactiveActivities.showWebView(url, from)
    }

    /**
     * Passes null, null and 0 to launchBankImport and returns its result unchanged.
     */
    fun observeUpdates() = reactiveActivities.launchBankImport(null, null, 0)
    /**
     * The result of showPremium is subscribed inside the fromAction block, and whatever fromAction
     * builds is returned to the caller.
     */
    fun showPremium() = fromAction { reactiveActivities.showPremium(PitchFromScreen.PREMIUM_CONTENT_PROMOCARD, false).subscribe() }
}
