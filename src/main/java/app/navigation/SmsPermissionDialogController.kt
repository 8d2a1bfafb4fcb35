/*
 * Handles the SMS binding sheet and the permission error on the current activity: one method
 * dismisses the bottom sheet tagged "edit_sms_binding_screen", the other shows a localized toast.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.showToast
import app.resources2.StringIds
import app.resources5.StringResolver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SmsPermissionDialogController(
    private val activityHolder: ActivityTracker, private val strings: StringResolver
) {

    fun dismissSmsDialog() {
        // Expects the current activity to be a FragmentActivity holding that sheet; the hard casts
        // throw otherwise.
        val previousDialog: BottomSheetDialogFragment = (activityHolder.currentActivity as FragmentActivity)
            .supportFragmentManager.findFragmentByTag("edit_sms_binding_screen") as BottomSheetDialogFragment
        previousDialog.dismiss()
    }

    fun showPermissionsError() {
        activityHolder.currentActivity?.let { activity ->
            activity.showToast(strings.getString(StringIds.android_only_sms_permissions_error))
        }
    }
}
