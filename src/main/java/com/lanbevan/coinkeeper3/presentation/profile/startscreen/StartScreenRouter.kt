/*
 * Shows the single-choice dialog for the default start screen on the activity ActivityTracker
 * currently holds.
 */
package com.lanbevan.coinkeeper3.presentation.profile.startscreen

import androidx.appcompat.app.AlertDialog
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.activity.ActivityTracker
import app.resources2.StringIds

class StartScreenRouter(private val activityHolder: ActivityTracker) {

    /**
     * @param onChangesConfirmed Index of object clicked in selector
     */
    fun showScreenChooser(
        selectedIndex: Int,
        screensArray: Array<Int>,
        onChangesConfirmed: (selectedIndex: Int) -> Unit
    ) {
        mainHandler.post {
            // With no current activity, the request is dropped and no dialog appears.
            val context = activityHolder.currentActivity ?: return@post

            val items = screensArray.map { context.getString(it) }.toTypedArray()
            AlertDialog.Builder(context)
                .setTitle(StringIds.profile_default_screen_section_text)
                .setSingleChoiceItems(items, selectedIndex, null)
                .setPositiveButton(StringIds.common_select) { dialog, _ ->
                    val checked = (dialog as AlertDialog).listView.checkedItemPosition
                    // The null item listener means taps only move the check, so the choice is read
                    // here. The callback runs only on a real change: with 0 selected, confirming 1
                    // passes 1, and confirming 0 does nothing.
                    if (selectedIndex != checked) onChangesConfirmed(checked)
                }
                .setNegativeButton(StringIds.common_cancel_low) { _, _ -> }
                .show()
        }
    }
}
