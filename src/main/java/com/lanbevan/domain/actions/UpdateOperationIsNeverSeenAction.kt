/*
 * Marks stored operations as seen or never seen, returning a Completable that does nothing until
 * subscribed. Each call loads every listed operation inside one transaction, copies it with the
 * flag changed and writes it back, and skips ids with no stored row without raising an error.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO

class UpdateOperationIsNeverSeenAction(
    private val transactionRunner: TransactionRunner,
    private val operationDAO: OperationDAO
) {

    /**
     * Clears the flag; an empty list opens a transaction that writes nothing.
     */
    fun update(operationIds: List<String>): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                operationIds.forEach { operationId ->
                    val entity = operationDAO.findById(operationId)
                    if (entity != null) {
                        operationDAO.update(entity.copy(isNeverSeen = false))
                    }
                }
            }
        }
    }

    fun updateAsNeverSeen(operationIds: List<String>): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                operationIds.forEach { operationId ->
                    val entity = operationDAO.findById(operationId)
                    if (entity != null) {
                        operationDAO.update(entity.copy(isNeverSeen = true))
                    }
                }
            }
        }
    }

}
