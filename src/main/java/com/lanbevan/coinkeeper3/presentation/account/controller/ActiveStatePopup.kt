/*
 * Chooses the label for an account's active or inactive state and shows a confirmation dialog on
 * the current activity. Only the negative button runs the caller's callback. The positive button
 * just closes the dialog.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.resources2.StringIds
import com.lanbevan.core.activity.ActivityTracker

object ActiveStatePopup {
    fun activeText(isActive: Boolean) = if (isActive) StringIds.editaccount_active_texton else StringIds.editaccount_active_textoff

    fun showActivePopup(activityHolder: ActivityTracker, onCancelled: () -> Unit) {
        // Without a current activity, no dialog appears and onCancelled is never called.
        val activity = activityHolder.currentActivity ?: return
        AlertDialog.Builder(activity)
                .setMessage(StringIds.editaccount_active_popup)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_ok) { di, _ -> onPositiveClick(di) }
                .setNegativeButton(StringIds.common_cancel) { di, _ -> onNegativeClick(onCancelled, di)}
                .show()
    }

    private fun onPositiveClick(di: DialogInterface) {
        // nop
    }

    private fun onNegativeClick(onCancelled: () -> Unit, di: DialogInterface) = onCancelled()
}
