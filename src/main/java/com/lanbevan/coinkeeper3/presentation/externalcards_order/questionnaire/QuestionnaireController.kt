/*
 * Opens a URL through the imported two-argument openUrl using the tracked current activity; with
 * no current activity the request is dropped.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

import com.lanbevan.coinkeeper3.utils.openUrl
import com.lanbevan.core.activity.ActivityTracker

class QuestionnaireController(private val activityHolder: ActivityTracker) {

    fun openUrl(url: String) {
        activityHolder.currentActivity
            ?.let { openUrl(it, url) }
    }
}
