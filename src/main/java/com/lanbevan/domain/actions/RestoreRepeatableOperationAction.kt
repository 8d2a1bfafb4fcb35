/*
 * Undeletes a repeatable operation by clearing its deleted flag inside a transaction; restore
 * returns a Completable that does the database work only when subscribed.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RepeatableOperationDAO

class RestoreRepeatableOperationAction(
    private val transactionRunner: TransactionRunner,
    private val repeatableOperationDAO: RepeatableOperationDAO
) {

    private fun runRestore(operationId: String) {
        transactionRunner.transaction {
            repeatableOperationDAO.findById(operationId)?.let { repeatableOperation ->
                repeatableOperationDAO.updateIsDeleted(repeatableOperation.id, false)
            }
        }
    }

    /**
     * Any exception thrown by the DAO or the transaction reaches subscribers as onError of this
     * Completable.
     */
    fun restore(operationId: String): Completable {
        return Completable.fromAction { runRestore(operationId) }
    }
}
