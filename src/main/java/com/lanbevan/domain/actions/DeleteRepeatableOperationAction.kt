/*
 * Marks one repeatable operation as deleted by setting its flag rather than removing the row,
 * inside a transaction run when subscribed.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RepeatableOperationDAO

class DeleteRepeatableOperationAction(
    private val transactionRunner: TransactionRunner,
    private val repeatableOperationDAO: RepeatableOperationDAO
) {
    fun delete(operationId: String): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                // The lookup only proves the row exists; an unknown id throws and errors the
                // Completable.
                val operation = repeatableOperationDAO.findById(operationId)!!
                repeatableOperationDAO.updateIsDeleted(operation.id, true)
            }
        }
    }
}
