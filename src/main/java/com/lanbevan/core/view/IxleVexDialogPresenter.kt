/*
 * Shows a non-cancelable informational popup on the activity currently held by ActivityTracker and
 * reports its end through onDismiss. When no usable activity exists, onDismiss runs at once, so
 * the caller gets the callback whether or not the popup appears.
 */
package com.lanbevan.core.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.resources3.Log2
import app.resources3.StringResources
import com.lanbevan.core.activity.ActivityTracker

class IxleVexDialogPresenter(private val activityHolder: ActivityTracker) {

    fun showPopup(onDismiss: () -> Unit) {
        Log2.debug("[IxleVexOnSmsBinding] show dialog")
        fun ignorePositiveClick(dialog: DialogInterface, which: Int) {}
        fun onIxleVexDismissed(onDismiss: () -> Unit, dialog: DialogInterface) {
            Log2.debug("[IxleVexOnSmsBinding] dialog onDismiss")
            onDismiss()
        }
        val activity = activityHolder.currentActivity
        // A finishing activity is treated like a missing one: nothing is shown and the callback
        // fires immediately.
        if (activity == null || activity.isFinishing) {
            onDismiss.invoke()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(StringResources.ixlevex_popup_headline)
            .setMessage(StringResources.ixlevex_popup_text)
            .setPositiveButton(StringResources.common_ok) { dialog, i ->
                ignorePositiveClick(
                    dialog,
                    i
                )
            }
            .setCancelable(false)
            .setOnDismissListener { dialog -> onIxleVexDismissed(onDismiss, dialog) }
            .show()
    }
}
