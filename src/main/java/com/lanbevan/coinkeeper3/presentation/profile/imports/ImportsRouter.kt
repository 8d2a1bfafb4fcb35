/*
 * Shows the dialogs for switching the import method. First comes a two-option single-choice
 * picker, then a warning to confirm the switch, and from that warning a description dialog can be
 * opened. Results go back through the caller's callbacks. onTryChangeMethod runs when a different
 * option is picked, and onChangesConfirmed runs when the warning is accepted.
 * onCloseWithoutChanges runs on cancel or when the same option is kept. Each dialog is built on
 * the activity that ActivityTracker reports as current, and if there is none, nothing is shown and
 * no callback runs.
 */
package com.lanbevan.coinkeeper3.presentation.profile.imports

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.coinkeeper3.utils.openUrl
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setStrikeThrough
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromId
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds

class ImportsRouter(private val activityHolder: ActivityTracker) {

    fun showSwitchDialog(preSelected: ImportMethod,
                         onChangesConfirmed: (ImportMethod) -> Unit,
                         onTryChangeMethod: (ImportMethod) -> Unit,
                         onCloseWithoutChanges: () -> Unit) {
        // The picker is posted through mainHandler, so it is built on that handler's thread rather
        // than the caller's.
        mainHandler.post {
            showMethodPicker(preSelected, onChangesConfirmed, onTryChangeMethod, onCloseWithoutChanges)
        }
    }

    private fun showMethodPicker(preSelected: ImportMethod,
                                 onChangesConfirmed: (ImportMethod) -> Unit,
                                 onTryChangeMethod: (ImportMethod) -> Unit,
                                 onCloseWithoutChanges: () -> Unit) {
        val context = activityHolder.currentActivity ?: return

        val items = arrayOf(
            context.getString(StringIds.bankimport_settings_option),
            context.getString(StringIds.bankimport_starttab)
        )

        // Import method ids start at 1, list positions at 0
        val preSelectedIndex = (preSelected.id - 1).coerceIn(0, 1)

        AlertDialog.Builder(context)
            .setSingleChoiceItems(items, preSelectedIndex, null)
            .setPositiveButton(StringIds.common_ok) { dialog, _ ->
                val selectedIndex = (dialog as AlertDialog).listView.checkedItemPosition
                // Keeping the preselected position counts as no change, and onTryChangeMethod is
                // skipped.
                if (preSelectedIndex == selectedIndex) {
                    onCloseWithoutChanges()
                } else {
                    // This is the inverse of preSelectedIndex: position 1 gives id 2. Because
                    // coerceIn clamps first, an id of 5 would preselect position 1.
                    val selectedMethod = (selectedIndex + 1).fromId()
                    onTryChangeMethod(selectedMethod)
                    // onTryChangeMethod fires before the user confirms, so it sees the picked
                    // method even if the warning is then cancelled.
                    showSwitchWarning({ onChangesConfirmed(selectedMethod) }, { onCloseWithoutChanges() })
                }
            }
            .setOnCancelListener { onCloseWithoutChanges() }
            .show()
    }

    private fun showSwitchWarning(onConfirmed: () -> Unit, onCanceled: () -> Unit) {
        // If there is no current activity, it returns here and neither onConfirmed nor onCanceled
        // is called.
        val activity = activityHolder.currentActivity ?: return

        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity)
            .inflate(LayoutRes.import_change_warning, null)

        val moreButton: TextView = view.findViewById(IdRes.bankImportChangeMoreButton)
        moreButton.setStrikeThrough()
        // The description opens as a separate dialog on top of the warning, which stays open.
        moreButton.setOnDebouncedClickListener { showDescription() }

        builder.setView(view)
            .setPositiveButton(StringIds.common_continue) { _, _ -> onConfirmed() }
            .setNegativeButton(StringIds.common_cancel) { _, _ -> onCanceled() }
            .setOnCancelListener { onCanceled() }
            .show()
    }

    /**
     * Callable on its own, without the warning. The about link opens with the button's own
     * context.
     */
    fun showDescription() {
        val activity = activityHolder.currentActivity ?: return

        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity)
            .inflate(LayoutRes.import_change_description, null)

        val aboutButton: TextView = view.findViewById(IdRes.bankImportChangeAboutButton)
        aboutButton.setStrikeThrough()
        aboutButton.setOnDebouncedClickListener {
            openUrl(aboutButton.context, aboutButton.context.getString(StringIds.about_url))
        }

        // The positive button has an empty handler, so it only closes the dialog.
        builder.setView(view)
            .setPositiveButton(StringIds.ok_clear) { _, _ -> }
            .show()
    }
}
