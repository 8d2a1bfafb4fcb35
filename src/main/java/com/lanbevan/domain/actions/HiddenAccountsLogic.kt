/*
 * Deletes every SMS binding of accounts whose isHidden flag is set, inside a transaction.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.AccountEntity

public class HiddenAccountsLogic(
    private val transactionRunner: TransactionRunner,
    private val smsBindingDAO: SmsBindingDAO,
) {
    private fun deleteBindingsIfHidden(entity: AccountEntity) {
        // Visible accounts are left untouched.
        if (entity.isHidden) {
            smsBindingDAO.listByAccountId(entity.id).forEach {
                smsBindingDAO.delete(it)
            }
        }
    }

    public fun onShouldCheck(account: AccountEntity) {
        transactionRunner.transaction {
            deleteBindingsIfHidden(account)
        }
    }

    /**
     * Wraps the whole list in a single transaction rather than one per account, so an empty list
     * opens a transaction that does nothing.
     */
    public fun onShouldCheck(accounts: List<AccountEntity>) {
        transactionRunner.transaction {
            accounts.forEach {
                deleteBindingsIfHidden(it)
            }
        }
    }
}
