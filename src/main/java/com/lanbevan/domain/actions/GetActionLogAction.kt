/*
 * Lists every action log entry inside a transaction, deferred into a Single. The read runs again
 * on each subscription, on the subscriber's thread, since no scheduler is set.
 */
package com.lanbevan.domain.actions

import io.reactivex.Single
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.database.entity.ActionLogEntity

class GetActionLogAction(private val actionLogDAO: ActionLogDAO, private val transactions: TransactionRunner) {

    // -------------- public

    fun get(): Single<List<ActionLogEntity>> {
        return Single.fromCallable { listActionLogs() }
    }

    // -------------- private

    private fun listActionLogs(): List<ActionLogEntity> {
        return transactions.runInTransaction {
            actionLogDAO.list()
        }
    }
}
