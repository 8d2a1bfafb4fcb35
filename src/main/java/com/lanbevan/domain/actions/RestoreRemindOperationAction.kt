/*
 * Undeletes a remind operation by clearing its deleted flag inside a transaction, wrapped in a
 * Completable so nothing runs until it is subscribed.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RemindOperationDAO

class RestoreRemindOperationAction(
    private val transactionRunner: TransactionRunner,
    private val remindOperationDAO: RemindOperationDAO
) {

    private fun runRestore(operationId: String) {
        transactionRunner.transaction {
            // An unknown id is skipped silently, so the Completable still completes without error.
            remindOperationDAO.findById(operationId)?.let { remindOperation ->
                remindOperationDAO.updateIsDeleted(remindOperation.id, false)
            }
        }
    }

    fun restore(operationId: String): Completable {
        return Completable.fromAction { runRestore(operationId) }
    }
}
