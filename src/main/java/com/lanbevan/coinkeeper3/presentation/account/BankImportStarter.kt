package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportViewModel

class BankImportStarter(
    private val activity: EditAccountActivity
) : () -> Unit {
    override fun invoke() {
        // Sends EditRequested (start the import) to the bank-import view model; takes no input.
        activity.bankImportViewModel.sendEvent(AccountBankImportViewModel.AccountBankImportEvent.EditRequested)
    }
}
