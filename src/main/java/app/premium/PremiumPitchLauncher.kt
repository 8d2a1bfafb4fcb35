/*
 * Opens the premium pitch screen from whichever activity ActivityTracker reports as current,
 * passing isSubscriptionsEnded as true and PROFILE_LOCK as the source screen.
 */
package app.premium

import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen

class PremiumPitchLauncher(private val activityHolder: ActivityTracker) {
    fun openPremiumPitch() {
        // If no activity is current, the call does nothing and the pitch is not retried later.
        activityHolder.currentActivity?.let { currentActivity ->
            val intent =
                PremiumPitchActivity.createIntent(
                    context = currentActivity,
                    isSubscriptionsEnded = true,
                    fromScreen = PitchFromScreen.PROFILE_LOCK
                )
            currentActivity.startActivitySlide(
                intent = intent
            )
        }
    }
}
