/*
 * Recomputes the locked flag of the expense or income category tags from a list of unlocked ids,
 * in one transaction that runs when the returned Completable is subscribed.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagKind
import io.reactivex.Completable
class SaveUnlockedCategoriesAction(
    private val transactionRunner: TransactionRunner,
    private val tagDAO: TagDAO
) {

    fun save(isExpense: Boolean, unlockedIds: List<String>) =
        Completable.fromAction { saveCategories(isExpense, unlockedIds ) }

    private fun saveCategories(
        isExpense: Boolean,
        unlockedIds: List<String>
    ) {
        transactionRunner.transaction {
            val categories = tagDAO.listByKindAndIsCategory(
                if (isExpense) TagKind.EXPENSE else TagKind.INCOME,
                true,
                true,
                true
            )
            // Only categories whose locked state changes are written back
            categories.forEach {
                // A tag ends up locked only when it is visible, not deleted and absent from
                // unlockedIds, so hidden or deleted tags are always unlocked.
                val isLocked = !it.isHidden && !it.isDeleted && !unlockedIds.contains(it.id)
                if (isLocked != it.isLocked) {
                    tagDAO.update(it.copy(isLocked = isLocked))
                }
            }
        }
    }
}
