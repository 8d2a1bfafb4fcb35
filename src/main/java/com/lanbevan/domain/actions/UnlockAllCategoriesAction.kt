/*
 * Unlocks every locked category in one transaction, deferred until the returned Completable is
 * subscribed.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.TagDAO
import io.reactivex.Completable
import io.reactivex.Completable.fromAction

class UnlockAllCategoriesAction(
    private val transactionRunner: TransactionRunner,
    private val tagDAO: TagDAO,
) {

    fun unlock(): Completable {
        return fromAction {
            transactionRunner.transaction {
                val tagEntities = tagDAO.listAllLockedCategories()
                tagEntities.forEach {
                    // Each entity is written back as a copy with isLocked false; if none are
                    // locked, nothing changes.
                    tagDAO.update(it.copy(isLocked = false))
                }
            }
        }
    }
}
