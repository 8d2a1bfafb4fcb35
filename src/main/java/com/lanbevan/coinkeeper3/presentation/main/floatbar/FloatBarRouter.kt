/*
 * Runs two float-bar navigation actions on the main thread. One opens the top-up flow for a bank
 * card through NotificationsManager. The other shows a transfers popup with only an OK button over
 * the activity that ActivityTracker reports as current.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

import androidx.appcompat.app.AlertDialog
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.utils.mainThreadHandler
import com.lanbevan.coinkeeper3.utils.runOnMainThread
import com.lanbevan.core.activity.ActivityTracker
import navigation.NotificationsManager

class FloatBarRouter(
    private val activityHolder: ActivityTracker,
    private val topUpRoute: NotificationsManager
) {

    /**
     * Both routes run their bodies on the main thread through mainThreadHandler.
     */
    fun launchTopUp(bankCardId: String) = mainThreadHandler.runOnMainThread {
        // The card id is passed to openTopUp without any change or check.
        topUpRoute.openTopUp(bankCardId)
    }

    fun showAkbarsTransferPopup() = mainThreadHandler.runOnMainThread {
        // When no activity is current, the popup is skipped without any message.
        val activity = activityHolder.currentActivity ?: return@runOnMainThread
        AlertDialog.Builder(activity)
            .setMessage(R.string.popup_transfers)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

}
