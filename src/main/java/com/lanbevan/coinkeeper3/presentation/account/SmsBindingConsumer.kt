/*
 * Renders each SMS state together with the bank-account flag from the EditAccountUiModel captured
 * at construction, so the flag stays fixed for this subscription.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.coinkeeper3.presentation.account.sms.EditAccountSmsUiModel
import io.reactivex.functions.Consumer

class SmsBindingConsumer(
    private val activity: EditAccountActivity,
    private val state: EditAccountUiModel
) : Consumer<EditAccountSmsUiModel> {
    override fun accept(smsState: EditAccountSmsUiModel) {
        activity.renderSmsOf(smsState, state.isBankAccount)
    }
}
