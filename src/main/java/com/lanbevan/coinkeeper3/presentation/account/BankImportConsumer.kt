/*
 * Rx consumer that hands each bank-import UI state it receives directly to the edit-account
 * activity's renderBankImportState.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportUiModel
import io.reactivex.functions.Consumer

class BankImportConsumer(
    private val activity: EditAccountActivity
) : Consumer<AccountBankImportUiModel> {
    override fun accept(state: AccountBankImportUiModel) {
        activity.renderBankImportState(state)
    }
}
