package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.model.Account
import com.lanbevan.imports.lib.model.BankImportAccount

/**
 * The app's accounts and the bank's accounts of a bank that has just connected.
 */
internal data class BankImportSuccessConnectedAction(
    val bankId: String,
    val ck3Accounts: List<Account>,
    val bankAccounts: List<BankImportAccount>
): BankImportAction2()
