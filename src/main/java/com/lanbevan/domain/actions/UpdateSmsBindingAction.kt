/*
 * Rewrites a stored SMS binding's address and query, or its start date, through Completables that
 * run only when subscribed. Each method reads the row in a transaction and writes the changed copy
 * back, and a missing id fails the Completable through the non-null assertion.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.SmsBindingEntity
import java.util.Date

class UpdateSmsBindingAction(
    private val transactionRunner: TransactionRunner,
    private val smsBindingDAO: SmsBindingDAO
) {

    fun update(bindingId: String, address: String, query: String): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                val entity = smsBindingDAO.findById(bindingId)!!
                // Keeps the id, account and start date, so only the address and query change.
                smsBindingDAO.update(SmsBindingEntity(entity.id, entity.accountId, address, query, entity.startDate))
            }
        }
    }
    
    fun updateDate(bindingId: String, date: Date): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                val entity = smsBindingDAO.findById(bindingId)!!
                smsBindingDAO.update(entity.copy(startDate = date))
            }
        }
    }

}
