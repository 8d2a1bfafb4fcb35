/*
 * Opens the premium pitch screen with a slide transition from the activity that ActivityTracker
 * reports as current, tagging the launch as coming from the tags lock.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen

class PremiumPitchOpener(
    private val activityHolder: ActivityTracker
) {
    fun openPremiumPitch() {
        // When there is no current activity, the call does nothing and no error is raised.
        activityHolder.currentActivity?.let {
            it.startActivitySlide(
                PremiumPitchActivity.createIntent(
                    context = it,
                    fromScreen = PitchFromScreen.TAGS_LOCK
                )
            )
        }
    }
}
