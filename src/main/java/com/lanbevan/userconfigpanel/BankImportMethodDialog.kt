/*
 * Shows a single-choice dialog of bank import methods over whichever activity the tracker reports
 * as current. The entry whose value matches the preselected string starts checked, and pressing OK
 * hands the checked method to the callback.
 */
package com.lanbevan.userconfigpanel

import androidx.appcompat.app.AlertDialog
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.domain.bank_import.BankImportMethod

class BankImportMethodDialog(private val activityHolder: ActivityTracker) {

    fun show(items: List<BankImportMethod>, preSelected: String, onTryChangeMethod: (BankImportMethod) -> Unit) {

        // Building the dialog is posted to the main handler, so the UI work runs on the main
        // thread.
        mainHandler.post { showPickerDialog(items, preSelected, onTryChangeMethod) }
    }

    private fun showPickerDialog(
        items: List<BankImportMethod>,
        preSelected: String,
        onTryChangeMethod: (BankImportMethod) -> Unit) {

        // With no current activity, no dialog is shown and the callback is never invoked.
        val activity = activityHolder.currentActivity ?: return

        // Pre-check the last method whose value matches the current selection
        var checkedItem = 0
        // If nothing matches, index 0 stays checked; for values [A, B, A] with preSelected A,
        // index 2 is checked.
        items.forEachIndexed { index, method ->
            if (method.value == preSelected) checkedItem = index
        }

        AlertDialog.Builder(activity)
            .setSingleChoiceItems(
                items.map { it.value }.toTypedArray(),
                checkedItem,
                null)
            .setPositiveButton(R.string.common_ok) { di, _ ->
                val position = (di as AlertDialog).listView.checkedItemPosition
                onTryChangeMethod(items[position])
            }
            .show()
    }
}
