/*
 * Shows at most one message dialog at a time per presenter, tracked in the dialog field that the
 * dismiss listeners clear. showDialog shows a cancelable message whose positive button cancels it.
 * showDismissableDialog is not cancelable and reports a positive-button press through
 * onDismissByUser. showRetryError posts a connection-error dialog with cancel and retry buttons to
 * the main handler and never stores it, so it does not block the other two.
 */
package com.lanbevan.core.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import app.resources3.StringResources
import com.lanbevan.core.utils.mainHandler

class DialogPresenter(
    @StringRes private val positiveButtonLabel: Int = StringResources.common_ok
) {
    /**
     * Non-null while a dialog from showDialog or showDismissableDialog is showing; it keeps a
     * second one from stacking on top.
     */
    private var dialog: AlertDialog? = null

    @MainThread
    fun showDialog(activity: Activity?, textToShow: String, onShow: () -> Unit) {

        fun cancelOnClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        fun onDialogDismissed(self: DialogPresenter, dialog: DialogInterface) {
            self.dialog = null
        }
        // Empty text, a dialog that is already showing, or a null activity makes this a silent
        // no-op; onShow runs only when a dialog is about to be built.
        if (textToShow.isNotEmpty() && dialog == null && activity != null) {
            onShow.invoke()
            dialog = AlertDialog.Builder(activity)
                .setMessage(textToShow)
                .setPositiveButton(positiveButtonLabel, ::cancelOnClick)
                .setOnDismissListener { onDialogDismissed(this, it) }
                .show()
        }
    }

    @MainThread
    fun showDismissableDialog(
        activity: Activity?,
        textToShow: String,
        onShow: () -> Unit,
        onDismissByUser: () -> Unit
    ) {

        fun handlePositiveDismiss(onDismiss: () -> Unit, dialog: DialogInterface, which: Int) {

            // cancel fires the dismiss listener that clears the field, then onDismiss runs;
            // because the dialog is not cancelable, back presses and outside taps never reach this
            // path.
            dialog.cancel()
            onDismiss.invoke()
        }

        fun onCancelDialogDismissed(self: DialogPresenter, dialog: DialogInterface) {
            self.dialog = null
        }

        if (textToShow.isNotEmpty() && dialog == null && activity != null) {
            onShow.invoke()
            dialog = AlertDialog.Builder(activity)
                .setMessage(textToShow)
                .setCancelable(false)
                .setPositiveButton(positiveButtonLabel) { dialog, which ->
                    handlePositiveDismiss(onDismissByUser, dialog, which)
                }
                .setOnDismissListener { onCancelDialogDismissed(this, it) }
                .show()
        }
    }

    private fun buildRetryDialog(context: Context, retry: () -> Unit, self: DialogPresenter) {
        fun ignoreClick(dialog: DialogInterface, which: Int) {}
        fun retryClick(retry: () -> Unit, dialog: DialogInterface, which: Int) {
            retry.invoke()
        }
        fun onErrorDialogDismissed(self: DialogPresenter, dialog: DialogInterface) {
            // Retry dialogs are never stored in the field, so this identity check leaves a dialog
            // tracked by the other methods untouched.
            if (self.dialog === dialog) self.dialog = null
        }
        AlertDialog.Builder(context)
                .setTitle(StringResources.common_error)
                .setMessage(StringResources.check_connection)
                .setCancelable(true)
                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                    ignoreClick(dialog, which)
                }
                .setPositiveButton(StringResources.gamma_rates_unverified_transaction_alert_retry) { dialog, which ->
                    retryClick(retry, dialog, which)
                }
                .setOnDismissListener { dialog -> onErrorDialogDismissed(self, dialog) }
                .show()
    }

    fun showRetryError(context: Context, retry: () -> Unit) {
        mainHandler.post { buildRetryDialog(context, retry, this) }
    }
}
