/*
 * Shows a confirmation dialog for unlinking a bank import on whichever activity the tracker
 * currently holds. The caller's callback runs only when the positive button is pressed.
 */
package com.lanbevan.coinkeeper3.presentation.account.bank_import

import androidx.appcompat.app.AlertDialog
import app.resources2.StringIds
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.activity.ActivityTracker

class AccountBankImportRouter(
    private val activityHolder: ActivityTracker
) : ActivityNavigator(activityHolder) {

    fun confirmUnlink(onConfirmed: () -> Unit) {
        // Posting to the main handler lets callers on any thread request the dialog, since Android
        // views must be built on the UI thread.
        mainHandler.post { showUnlinkDialog(onConfirmed) }
    }

    private fun showUnlinkDialog(onConfirmed: () -> Unit) {
        // If no activity is tracked when the post runs, the request is dropped silently and
        // onConfirmed never fires.
        val activity = activityHolder.currentActivity ?: return
        AlertDialog.Builder(activity)
            .setTitle(StringIds.unlink_popup_header)
            .setMessage(StringIds.unlink_popup_text)
            .setPositiveButton(StringIds.common_ok) { _, _ -> onConfirmed() }
            .setNegativeButton(StringIds.common_cancel) { _, _ -> }
            .show()
    }
}
