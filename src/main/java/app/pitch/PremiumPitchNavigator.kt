/*
 * Opens the premium pitch screen and shows yes/cancel confirmation dialogs on whatever activity
 * the tracker reports as current. If there is no current activity, both actions do nothing and
 * give no error.
 */
package app.pitch

import androidx.appcompat.app.AlertDialog
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen
import app.resources2.StringIds

class PremiumPitchNavigator(
    private val activityHolder: ActivityTracker,
) : PitchNavigator {

    override fun openPremiumPitch() {
        // Returns silently when no activity is in front, so the pitch is simply not opened.
        val activity = activityHolder.currentActivity ?: return
        activity.startActivitySlide(
            PremiumPitchActivity.createIntent(
                activity,
                fromScreen = PitchFromScreen.PROFILE_UPGRADE,
            )
        )
    }

    override fun showConfirmation(messageId: Int, doOnPositive: () -> Unit) {
        // Posting to the main handler lets callers ask for the dialog from any thread; the dialog
        // is built later on the main looper.
        mainHandler.post { showConfirmationDialog(doOnPositive, messageId) }
    }

    private fun showConfirmationDialog(doOnPositive: () -> Unit, messageId: Int) {
        // The activity is read again when the posted block runs, so a screen that closed in the
        // meantime means no dialog is shown and `doOnPositive` never runs.
        activityHolder.currentActivity?.let { activity ->
            AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setNegativeButton(StringIds.common_cancel) { _, _ -> }
                .setPositiveButton(StringIds.common_yes) { _, _ ->
                    doOnPositive.invoke()
                }
                .show()
        }
    }
}
