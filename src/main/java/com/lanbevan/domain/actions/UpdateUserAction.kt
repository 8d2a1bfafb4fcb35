/*
 * Edits the stored user row through Completables that run only when subscribed, each doing its
 * read and write in one transaction. updateCurrency targets localData.userId, while updateLogin
 * targets the id it is given.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.domain.LocalData

class UpdateUserAction(
    private val userDAO: UserDAO,
    private val localData: LocalData,
    private val transactions: TransactionRunner
) {

    fun updateCurrency(currency: String): Completable {
        return Completable.fromAction {
            transactions.transaction {
                // Throws if the row for userId is absent; an unchanged currency writes
                // nothing.
                val entity = userDAO.findById(localData.userId)!!
                if (entity.currency != currency) {
                    userDAO.update(entity.copy(currency = currency))
                }
            }
        }
    }

    /**
     * Writes the email into both loginName and nickname, and a missing row fails the Completable
     * through the non-null assertion.
     */
    fun updateLogin(userId: String, email: String): Completable {
        return Completable.fromAction {
            transactions.transaction {
                val entity = userDAO.findById(userId)!!
                userDAO.update(entity.copy(loginName = email, nickname = email))
            }
        }
    }

}
