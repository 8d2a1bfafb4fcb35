/*
 * Renders each SmsBindingUiModel from the view model onto the fragment's views: the address and
 * query text, and whether the old-SMS and done buttons are shown. When the model asks for unbind
 * confirmation, it opens a non-cancelable alert whose buttons and dismissal send actions back to
 * the view model. The closeScreen flag dismisses the bottom sheet.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.setVisibleOrGone
import io.reactivex.functions.Consumer
import com.lanbevan.coinkeeper3.R

class StateConsumer(private val fragment: EditAccountSmsBindingFragment) : Consumer<SmsBindingUiModel> {
    override fun accept(m: SmsBindingUiModel) {
        fragment.requireView().findViewById<TextView>(R.id.editSmsBindingPhoneView).text = m.address
        fragment.requireView().findViewById<TextView>(R.id.editSmsBindingCardNumberView).text = m.query
        fragment.requireView().findViewById<TextView>(R.id.loadOldSmsView).setVisibleOrGone(m.isLoadOldSmsVisible)
        fragment.requireView().findViewById<Button>(R.id.doneView).setVisibleOrGone(m.isSaveButtonVisible)
        if (m.isUnbindConfirmationVisible) {
            AlertDialog.Builder(fragment.context as FragmentActivity)
                .setMessage(
                    String.format(fragment.getString(R.string.importsms_profile_disconnect_popup), m.query, m.accountName)
                )
                .setCancelable(false)
                .setPositiveButton(R.string.common_disconnect, DisconnectClickListener(fragment))
                .setNegativeButton(R.string.common_cancel, CancelClickListener(fragment))
                .setOnDismissListener(DismissListener(fragment))
                .show()
        }

        if (m.closeScreen) {
            fragment.dismiss()
        }
    }
}
