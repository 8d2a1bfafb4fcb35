/*
 * Inserts one SMS binding row linking an account to a pattern's sender address and query, stamped
 * with the given date and a new id. The insert runs in a transaction inside a Completable, so
 * nothing is written until subscription.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.SmsBindingEntity
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.sms.SmsQueryPattern
import java.util.Date

class CreateSmsBindingAction(
    private val idGenerator: IdGenerator,
    private val transactionRunner: TransactionRunner,
    private val smsBindingDAO: SmsBindingDAO) {


    fun create(accountId: String, date: Date, pattern: SmsQueryPattern): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                // Each subscription generates a fresh id, so subscribing twice inserts two rows.
                smsBindingDAO.create(SmsBindingEntity(
                    idGenerator.generateId(),
                    accountId,
                    pattern.address,
                    pattern.query,
                    date
                ))
            }
        }
    }
}
