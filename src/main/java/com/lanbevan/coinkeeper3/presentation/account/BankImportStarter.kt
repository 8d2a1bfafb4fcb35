package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportViewModel

class BankImportStarter(
    private val activity: EditAccountActivity
) : () -> Unit {
    override fun invoke() {
        // Dispatches StartImport to the bank-import view model; takes no input.
        activity.bankImportViewModel.dispatch(AccountBankImportViewModel.Action.StartImport)
    }
}
