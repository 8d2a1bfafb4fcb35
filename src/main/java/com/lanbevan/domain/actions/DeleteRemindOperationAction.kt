/*
 * Marks one reminder operation as deleted by setting its flag instead of removing the row, inside
 * a transaction run on subscription.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RemindOperationDAO

class DeleteRemindOperationAction(
    private val transactionRunner: TransactionRunner,
    private val remindOperationDAO: RemindOperationDAO
) {
    fun delete(operationId: String): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                // The lookup only proves the row exists; an unknown id throws and errors the
                // Completable.
                val operation = remindOperationDAO.findById(operationId)!!
                remindOperationDAO.updateIsDeleted(operation.id, true)
            }
        }
    }
}
