/*
 * Soft-deletes an operation, and its linked operation if there is one, by setting their deleted
 * flags, all in one transaction run on subscription. For each deleted operation the owning account
 * is loaded, applyOperation may roll back its stored amount, and the account is written only when
 * that amount changed.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign

class DeleteOperationAction(
    private val transactionRunner: TransactionRunner,
    private val operationDAO: OperationDAO,
    private val accountDAO: AccountDAO
) {

    // For accounts without a bank id, the balance change of a tagged or linked operation is reverted.
    private fun applyOperation(account: AccountEntity, operation: OperationEntity): AccountEntity {
        // Branch order matters: a bank id wins over everything, so such accounts are never
        // adjusted. Otherwise, for a tagged operation on an account of 100, a MINUS of 30 gives
        // 130 and a PLUS of 30 gives 70.
        return when {
            !account.bankId.isNullOrEmpty() -> {
                account
            }
            operation.mainTagId == null && operation.linkedOperationId == null -> {
                account
            }
            operation.sign == Sign.MINUS -> {
                account.copy(amount = account.amount.add(operation.amount))
            }
            operation.sign == Sign.PLUS -> {
                account.copy(amount = account.amount.minus(operation.amount))
            }
            else -> {
                account
            }
        }
    }

    private fun deleteOperation(operation: OperationEntity) {
        // The account must exist; a null here throws and fails the Completable.
        val account = accountDAO.findById(operation.accountId)!!
        operationDAO.updateIsDeleted(operation.id, true)
        val updatedAccount = applyOperation(account, operation)
        // Compares the original with the copy, so an untouched account causes no update call.
        if (account != updatedAccount) {
            accountDAO.update(updatedAccount)
        }
    }

    fun delete(operationId: String): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                // An unknown id makes !! throw, which the Completable reports as an error.
                val operation = operationDAO.findById(operationId)!!
                deleteOperation(operation)
                // Only one level of linking is followed; the linked operation's own link is never
                // read.
                operation.linkedOperationId?.let { linkedOperationId ->
                    val linkedOperation = operationDAO.findById(linkedOperationId)!!
                    deleteOperation(linkedOperation)
                }
            }
        }
    }
}
