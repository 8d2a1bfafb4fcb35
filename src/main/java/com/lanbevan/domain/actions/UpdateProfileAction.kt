/*
 * Edits the stored profile row through Completables that run only when subscribed, each doing its
 * read and write inside one transaction. Both methods load a row that must exist, and the non-null
 * assertion makes a missing row fail the Completable with a NullPointerException.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData

class UpdateProfileAction(
    private val profileDAO: ProfileDAO,
    private val localData: LocalData,
    private val transactions: TransactionRunner
) {

    fun updateCurrency(currency: String): Completable {
        return Completable.fromAction {
            transactions.transaction {
                // Uses localData.realProfileId, whereas updateLogin takes its id as an argument.
                val entity = profileDAO.findById(localData.realProfileId)!!
                if (entity.currency != currency) {
                    profileDAO.update(entity.copy(currency = currency))
                }
            }
        }
    }

    fun updateLogin(userId: String, email: String): Completable {
        return Completable.fromAction {
            transactions.transaction {
                val entity = profileDAO.findById(userId)!!
                profileDAO.update(entity.copy(name = email))
            }
        }
    }

}
