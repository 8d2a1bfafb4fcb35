/*
 * Hard-deletes a batch of action log rows through the DAO within one transaction, started only
 * when the returned Completable is subscribed.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.database.entity.ActionLogEntity

class DeleteActionLogAction(
    private val transactionRunner: TransactionRunner,
    private val actionLogDAO: ActionLogDAO) {
    fun delete(actionLog: List<ActionLogEntity>): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                // An empty list runs an empty transaction and completes normally.
                for (log in actionLog) {
                    actionLogDAO.delete(log)
                }
            }
        }
    }
}
