package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign

class RestoreOperationAction(
    private val transactionRunner: TransactionRunner,
    private val operationDAO: OperationDAO,
    private val accountDAO: AccountDAO
) {

    private fun revertAccountBalance(
        account: AccountEntity,
        operation: OperationEntity
    ): AccountEntity {
        // Reapplies the restored operation to the balance. For example, restoring a MINUS of 30 on
        // a balance of 100 gives 70, and a PLUS of 30 gives 130.
        val newAmount = when {
            !account.bankId.isNullOrEmpty() -> {
                // Bank operations do not affect account balance
                account.amount
            }
            operation.mainTagId == null && operation.linkedOperationId == null -> {
                // Don't update account balance if tag is not selected and there is no linked operation
                account.amount
            }
            operation.sign == Sign.MINUS -> {
                account.amount.subtract(operation.amount)
            }
            operation.sign == Sign.PLUS -> {
                account.amount.add(operation.amount)
            }
            else -> {
                // Do not update account balance for any other sign
                account.amount
            }
        }
        return account.copy(amount = newAmount)
    }

    private fun restoreOperation(operation: OperationEntity) {
        // FIXME Not-null assertion
        val account = accountDAO.findById(operation.accountId)!!
        // The deleted flag is cleared even when the balance stays the same.
        operationDAO.updateIsDeleted(operation.id, false)
        val updatedAccount = revertAccountBalance(account, operation)
        // The account is written only when the balance changed. Bank accounts, untagged unlinked
        // operations and other signs leave it as is.
        if (account != updatedAccount) {
            accountDAO.update(updatedAccount)
        }
    }

    private fun runRestore(operationId: String) {
        // Both operations and their balance changes run in one transaction block.
        transactionRunner.transaction {
            // FIXME Not-null assertion
            val operation = operationDAO.findById(operationId)!!
            restoreOperation(operation)

            // Restore linked operation if exists
            operation.linkedOperationId?.let { linkedOperationId ->
                val linkedOperation = operationDAO.findById(linkedOperationId)!!
                restoreOperation(linkedOperation)
            }
        }
    }

    fun restore(operationId: String): Completable {
        return Completable.fromAction { runRestore(operationId) }
    }
}
