package com.lanbevan.coinkeeper3.presentation.profile.smsbilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import app.resources2.IdRes
import app.resources2.LayoutRes

/**
 * Shows a confirmation dialog anchored to the bottom of the screen, with delete and cancel
 * buttons. Each button runs its callback and then dismisses the dialog, and both callbacks default
 * to doing nothing.
 */
class SmsBillingUnsubscribeDialog(
    context: Context,
    private val onConfirmClick: () -> Unit = { },
    private val onCancelClick: () -> Unit = { }
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.billing_unsubscribe_dialog)

        // 🔹 Убираем стандартный фон
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 🔹 Размещаем окно снизу
        window?.apply {
            // The attributes are read, changed and assigned back so that the window applies the
            // new gravity.
            val params = window?.attributes
            params?.gravity = Gravity.BOTTOM
            attributes = params
        }

        findViewById<Button>(IdRes.deleteButton).setOnClickListener {
            onConfirmClick()
            dismiss()
        }

        findViewById<Button>(IdRes.cancelButton).setOnClickListener {
            onCancelClick()
            dismiss()
        }

        // The back button and outside touches cannot cancel it, so only the two buttons close it.
        setCancelable(false)
    }
}
