package com.lanbevan.coinkeeper3.presentation.snippets.controller

import app.model.Account2
import com.lanbevan.imports.lib.model.BankImportAccount

/**
 * ck3Accounts is mutable; changing it after construction also changes equals and hashCode.
 */
internal data class BankImportSuccessConnectedAction(
    val bankId: String,
    val ck3Accounts: MutableList<Account2>,
    val bankAccounts: List<BankImportAccount>
): BankImportAction2()
