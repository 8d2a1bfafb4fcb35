/*
 * Opens the privacy policy page in a web view, started from whichever activity the tracker reports
 * as current.
 */
package com.lanbevan.trial

import android.app.Activity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.core.webview.WebViewActivity
import com.lanbevan.domain.PrivacyUrlProvider

class TrialRouter(
    private val activityHolder: ActivityTracker,
    private val links: PrivacyUrlProvider
) {
    fun openLink() {
        // With no current activity the safe call skips everything, so nothing opens.
        activityHolder.currentActivity
            ?.let {
                it.startActivitySlide(
                    WebViewActivity.newIntent(
                        it,
                        links.getPrivacyPolicyUrl()
                    )
                )
            }
    }
}
