/*
 * Sets isSmsPromptShown to true on one account, deferring the transaction until the returned
 * Completable is subscribed.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO

/** Marks the import prompt as shown for an account. */
class SaveImportPromptShownAction(
    private val accountDAO: AccountDAO,
    private val transactions: TransactionRunner,
) {

    private fun runSaveShown(accountId: String) {
        transactions.transaction {
            // A missing account throws NullPointerException, which the Completable reports as an
            // error.
            val account = accountDAO.findById(accountId)!!
            accountDAO.update(
                account.copy(isSmsPromptShown = true),
            )
        }
    }

    fun save(accountId: String): Completable {
        return Completable.fromAction { runSaveShown(accountId) }
    }
}
