/*
 * Creates a category tag for the real profile, an optional budget for it, and a main-tag order
 * entry ranked after all existing ones. All three writes run inside one transaction block. The id
 * is generated before the block so that it can be returned after the block finishes.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.MainTagOrderEntity
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.Single
import java.math.BigDecimal
import java.sql.Timestamp

class CreateCategoryAction(
    private val transactionRunner: TransactionRunner,
    private val profileDAO: ProfileDAO,
    private val tagDAO: TagDAO,
    private val mainTagOrderDAO: MainTagOrderDAO,
    private val budgetDAO: BudgetDAO,
    private val idGenerator: IdGenerator,
    private val localData: LocalData
) {
    fun create(
        isExpense: Boolean,
        name: String,
        icon: String,
        budget: BigDecimal?
    ): Single<String> = fromCallable {
        val newTagId: String = idGenerator.generateId()

        transactionRunner.transaction {
            // The profile is needed only for its budget start date and duration. The !! throws if
            // no profile matches realProfileId, and that exception makes the Single fail.
            val profile = profileDAO.findById(localData.realProfileId)!! as ProfileEntity

            val newTag = TagEntity(
                id = newTagId,
                name = name,
                kind = if (isExpense) TagKind.EXPENSE else TagKind.INCOME,
                isCategory = true,
                profileId = localData.realProfileId,
                icon = icon,
                isDeleted = false,
                createdAt = Timestamp(System.currentTimeMillis()),

            )
            tagDAO.create(newTag)

            // Only a null budget skips this step; a zero budget still creates a BudgetEntity.
            if (budget != null) {
                val budgetEntity = BudgetEntity(
                    tagId = newTag.id,
                    amount = budget,
                    startDate = profile.budgetStartDate,
                    duration = profile.budgetDuration,
                    isDeleted = false
                )
                budgetDAO.create(budgetEntity)
            }

            // The new tag is ranked one above the highest existing rate. With rates 1, 2 and 5 the
            // new rate is 6, and with no orders at all it starts at 1.
            val lastRate = mainTagOrderDAO.list().maxByOrNull { it.rate }?.rate ?: 0f

            val newMainTagOrder = MainTagOrderEntity(
                mainTagId = newTagId,
                rate = lastRate + 1
            )
            mainTagOrderDAO.create(newMainTagOrder)
        }
        // This line is reached only if the transaction block returns without throwing.
        newTagId
    }
}
