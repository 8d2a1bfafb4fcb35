/*
 * Dialog button handler that sends SmsSubmitted to the fragment's view model and ignores which
 * button fired.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import android.content.DialogInterface

internal class CancelClickListener(private val fragment: EditAccountSmsBindingFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.viewModel.dispatch(SmsSubmitted)
    }
}
