/*
 * Records a block marker in LocalData and shows a dialog over the currently tracked activity.
 * Dismissing the dialog closes that activity's task. blockApp writes the marker first and then
 * tries to show the dialog. showDialogIfAttached can be called again later to show it. isBlocked
 * compares the stored value with the same constant 274.
 */
package com.lanbevan.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.resources3.StringResources
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.LocalData

class BlockingUpdateDialog(private val localData: LocalData, private val activityHolder: ActivityTracker) {

    fun blockApp() {
        // This must stay equal to the constant in isBlocked, or isBlocked is false right after
        // blocking.
        localData.blocked_version = 274
        showDialogIfAttached()
    }

    fun showDialogIfAttached() {
        // Nothing is shown when no activity is tracked, but the stored marker still makes
        // isBlocked true.
        activityHolder.currentActivity?.let { showBlockingDialog(it) }
    }

    private fun showBlockingDialog(activity: Activity) {
        // runOnUiThread lets callers on background threads show the dialog.
        activity.runOnUiThread {
            // Every dismissal ends in finishAffinity, which closes this activity and those below
            // it in the same task. That includes dismissal after the button press and a back
            // press.
            AlertDialog.Builder(activity)
                .setTitle(StringResources.blocking_dialog_title)
                .setMessage(StringResources.blocking_dialog_message)
                .setPositiveButton(StringResources.blocking_dialog_button) { _, _ ->
                    try {
                        // The market: URI points at this app's own package name.
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No store app to open; the dialog still dismisses as usual.
                    }
                }
                .setOnDismissListener { _ -> activity.finishAffinity() }
                .show()
        }
    }

    /**
     * This is true only while the stored value equals 274 exactly.
     */
    fun isBlocked() = 274 == localData.blocked_version
}
