/*
 * Asks the user for a bank security code in a modal dialog and reports the result through the
 * confirmation contract's callbacks. request first checks the weakly held activity and reports a
 * cancel at once if it is gone. Otherwise it posts showDialog to the UI thread. That dialog has an
 * edit field typed from the info's input type, and it calls at most one of the two callbacks.
 * BankTheme keeps the positive button disabled until enough characters are typed.
 */
package bank.ui

import android.app.Activity
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.lanbevan.imports.lib.model.BankImportInputType
import com.lanbevan.imports.lib.model.SecurityCodeInfo
import com.lanbevan.imports.lib.model.contract.BankImportCodeConfirmation
import java.lang.ref.WeakReference

class BankCodeConfirmationDialog(
    private val activityRef: WeakReference<Activity>,
    private val titleRes: Int
) : BankImportCodeConfirmation {

    private fun showDialog(
        activity: Activity,
        info: SecurityCodeInfo,
        confirmation: BankCodeConfirmationDialog,
        onEnterCode: (String) -> Unit,
        onCancel: () -> Unit
    ) {
        val input = AppCompatEditText(activity).apply {
            inputType = if (info.inputType == BankImportInputType.NUMBER.value)
                InputType.TYPE_CLASS_NUMBER
            else
                InputType.TYPE_CLASS_TEXT
        }

        // Clicking either button also dismisses the dialog, so this flag stops the dismiss
        // listener from calling onCancel again after onEnterCode or onCancel has run.
        var reacted = false
        val builder = AlertDialog.Builder(activity)
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                reacted = true
                // A null text becomes an empty string, so onEnterCode always receives a non-null
                // value.
                onEnterCode(input.text?.toString().orEmpty())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                reacted = true
                onCancel()
            }
            .setOnDismissListener {
                if (!reacted) {
                    reacted = true
                    onCancel()
                }
            }

        // An empty title from the info falls back to the title resource given to the constructor.
        if (info.title.isNotEmpty()) {
            builder.setTitle(info.title)
        } else {
            builder.setTitle(confirmation.titleRes)
        }

        val dialog = builder.show()
        // This runs after show() because AlertDialog.getButton has no button to return before the
        // dialog is shown.
        with(BankTheme) { dialog.attachValidation(input) }
    }

    override fun request(info: SecurityCodeInfo, onEnterCode: (String) -> Unit, onCancel: () -> Unit) {
        val activity = activityRef.get()
        // If the activity has been collected, no dialog appears and onCancel runs straight away on
        // the caller's thread.
        if (activity == null) {
            onCancel()
            return
        }
        activity.runOnUiThread {
            showDialog(activity, info, this, onEnterCode, onCancel)
        }
    }
}
