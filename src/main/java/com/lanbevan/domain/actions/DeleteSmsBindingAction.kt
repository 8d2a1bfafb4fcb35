/*
 * Removes SMS bindings through the DAO, either one found by id or every binding returned by
 * listAll, each inside a transaction.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.utils.fromAction

class DeleteSmsBindingAction(
    private val transactionRunner: TransactionRunner,
    private val smsBindingDAO: SmsBindingDAO) {
    fun delete(bindingId: String): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                // An unknown id makes !! throw before delete runs, so the Completable errors.
                smsBindingDAO.delete(smsBindingDAO.findById(bindingId)!!)
            }
        }
    }

    fun deleteAll(): Completable {
        // Uses the fromAction helper imported from domain.utils rather than
        // Completable.fromAction.
        return fromAction {
            transactionRunner.transaction {
                // Rows are deleted one at a time from the list read at the start of the
                // transaction.
                for (binding in smsBindingDAO.listAll()) {
                    smsBindingDAO.delete(binding)
                }
            }
        }
    }
}
