/*
 * Dialog button handler that sends SmsRetryClicked to the fragment's view model and ignores the
 * dialog and button index it receives.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import android.content.DialogInterface

internal class DisconnectClickListener(private val fragment: EditAccountSmsBindingFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.viewModel.dispatch(SmsRetryClicked)
    }
}
