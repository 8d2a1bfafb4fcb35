/*
 * Shows at most one yes/no AlertDialog at a time for each holder. The dialog field stays non-null
 * while a dialog is up, and the dismiss listener clears it, so a later showIfNeeded call can show
 * a new dialog.
 */
package com.lanbevan.coinkeeper3.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Allows to robustly handle choice dialogs e.g. dialogs with "yes" or "no" button.
 * Prevents multiple dialogs at once.
 */
class ChoiceDialogHolder {

    private var dialog: AlertDialog? = null

    fun showIfNeeded(
        context: Context,
        @StringRes
        messageRes: Int?,
        @StringRes
        positiveButtonRes: Int,
        @StringRes
        negativeButtonRes: Int,
        onShow: () -> Unit,
        positiveClickListener: () -> Unit,
        // no-op
        negativeClickListener: () -> Unit = {}
    ) {
        // A null message means there is nothing to ask, so neither onShow nor a dialog happens.
        if (messageRes == null) return
        // While a dialog is still showing, repeated calls do nothing, and onShow is not called
        // again.
        if (dialog == null) {
            onShow()
            dialog = AlertDialog
                .Builder(context)
                .setMessage(messageRes)
                .setPositiveButton(positiveButtonRes) { dialog, _ ->
                    dialog.cancel()
                    // cancel() also dismisses the dialog, which triggers the dismiss listener that
                    // resets the held dialog.
                    positiveClickListener()
                }
                .setNegativeButton(negativeButtonRes) { dialog, _ ->
                    dialog.cancel()
                    negativeClickListener()
                }
                .setOnDismissListener { dialog = null }
                .show()
        }
    }
}
