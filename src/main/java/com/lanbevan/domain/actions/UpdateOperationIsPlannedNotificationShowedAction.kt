/*
 * Flags stored operations as having shown their planned notification, through a Completable that
 * runs only when subscribed. All listed ids are read and rewritten inside one transaction, and ids
 * without a stored row are skipped.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO

class UpdateOperationIsPlannedNotificationShowedAction(
    private val transactionRunner: TransactionRunner,
    private val operationDAO: OperationDAO
) {

    fun update(operationIds: List<String>): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                operationIds.forEach { operationId ->
                    val entity = operationDAO.findById(operationId)
                    if (entity != null) {
                        operationDAO.update(entity.copy(isPlannedNotificationShowed = true))
                    }
                }
            }
        }
    }

}
