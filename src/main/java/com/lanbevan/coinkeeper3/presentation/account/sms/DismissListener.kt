/*
 * Runs whenever the dialog closes, whether by a button or otherwise, and sends SmsSubmitted to the
 * fragment's view model.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import android.content.DialogInterface

internal class DismissListener(private val fragment: EditAccountSmsBindingFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        fragment.viewModel.dispatch(SmsSubmitted)
    }
}
