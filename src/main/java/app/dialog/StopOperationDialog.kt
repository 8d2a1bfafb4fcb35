/*
 * Bottom-aligned dialog for stopping an operation. On creation it inflates its layout, clears the
 * window background, and wires the delete button to the confirm callback and the cancel button to
 * the cancel callback. After either callback runs, it dismisses itself. Back press and outside
 * touches cannot cancel it, so one of the two buttons must be used.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import app.resources2.IdRes
import app.resources2.LayoutRes

class StopOperationDialog(
    context: Context,
    private val onConfirmClick: () -> Unit,
    private val onCancelClick: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.stop_operation_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.let {
            val layoutParams = window?.attributes
            layoutParams?.gravity = Gravity.BOTTOM
            // Reassigning the attributes makes the window apply the new bottom gravity.
            it.attributes = layoutParams
        }
        findViewById<Button>(IdRes.deleteButton).setOnClickListener { view ->
            onConfirmButtonClicked(
                view
            )
        }
        findViewById<Button>(IdRes.cancelButton).setOnClickListener { view ->
            onCancelButtonClicked(
                view
            )
        }
        setCancelable(false)
    }

    private fun onConfirmButtonClicked(view: View) {
        // The callback runs before dismiss, while the dialog is still showing.
        onConfirmClick()
        dismiss()
    }

    private fun onCancelButtonClicked(view: View) {
        onCancelClick()
        dismiss()
    }
}
