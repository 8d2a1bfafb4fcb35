/*
 * Clears the bank link on stored accounts that support bank import. unbind loads the accounts
 * through getAllAccounts2 and hands each emitted list to unbindAccounts, which runs its loop
 * inside a deferred action, so nothing is written until the returned Completable is subscribed.
 */
package com.lanbevan.domain.usecase

import app.bank.icon.isBankAccountSupported
import io.reactivex.Completable
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.utils.fromAction
import app.model.Account

class BankImportAccountsUnbindUseCase(
    private val getAccountAction: GetAccountAction,
    private val saveAccountAction: SaveAccountAction,
) {

    fun unbind(): Completable {
        return getAccountAction
            .getAllAccounts2()
            .flatMapCompletable(this@BankImportAccountsUnbindUseCase::unbindAccounts)
    }

    private fun unbindAccounts(localAccounts: List<Account>) =
        fromAction {
            // Accounts that fail isBankAccountSupported are skipped; for the rest only the id is
            // passed, with both other link values null.
            localAccounts.forEach { account ->
                if (account.isBankAccountSupported()) {
                    saveAccountAction.updateBankLink(account.id, null, null)
                }
            }
        }
}
