/*
 * Opens the premium pitch screen from the activity ActivityTracker currently holds, tagged as
 * coming from a downgrade, and can finish that activity; both calls do nothing when no activity is
 * held.
 */
package pitch

import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen

class PitchNavigator(
    private val activityHolder: ActivityTracker
) {
    fun showPremiumPitch() {
        val activity = activityHolder.currentActivity ?: return
        val intent = PremiumPitchActivity.createIntent(
            activity,
            fromScreen = PitchFromScreen.DOWNGRADE
        )
        activity.startActivitySlide(intent)
    }

    fun finishActivity() {
        activityHolder.currentActivity?.finish()
    }
}
