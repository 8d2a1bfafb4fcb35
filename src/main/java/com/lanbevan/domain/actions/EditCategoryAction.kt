/*
 * Updates a category's name, icon and hidden flag and reconciles its budget, all in one database
 * transaction that runs only when the returned Completable is subscribed. The tag is read first,
 * then the budget is revised, revived, soft-deleted or created. Last, old and new values are
 * compared to build one analytics event that lists each changed field.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import java.math.BigDecimal

class EditCategoryAction(
    private val transactionRunner: TransactionRunner,
    private val tagDAO: TagDAO,
    private val budgetDAO: BudgetDAO,
    private val profileDAO: ProfileDAO,
    private val localData: LocalData,
    private val analytics: AnalyticsController
) {

    fun edit(id: String, name: String, icon: String, budgetAmount: BigDecimal?, isHidden: Boolean): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                // The tag must exist; if it does not, the exception is thrown inside the
                // transaction and the Completable fails.
                val oldTag = tagDAO.findById(id)!!

                val newTag = oldTag.copy(name = name, icon = icon, isHidden = isHidden)
                // Data-class equality skips the write when name, icon and hidden flag all already
                // match.
                if (oldTag != newTag) {
                    tagDAO.update(newTag)
                }

                val budget = budgetDAO.findByTagId(id)
                if (budget != null) {
                    // A missing amount marks the existing budget as deleted
                    val newBudget = if (budgetAmount != null) {
                        // Clearing isDeleted brings a soft-deleted budget back with the new
                        // amount.
                        budget.copy(amount = budgetAmount, isDeleted = false)
                    } else {
                        budget.copy(isDeleted = true)
                    }
                    // No write happens if both the amount and the deleted flag are already as
                    // requested.
                    if (newBudget != budget) {
                        budgetDAO.update(newBudget)
                    }
                } else if (budgetAmount != null) {
                    // A new budget copies its start date and duration from the real profile, which
                    // must exist.
                    val profile = profileDAO.findById(localData.realProfileId)!!
                    val newBudget = BudgetEntity(
                        tagId = id,
                        amount = budgetAmount,
                        startDate = profile.budgetStartDate,
                        duration = profile.budgetDuration,
                        isDeleted = false
                    )
                    budgetDAO.create(newBudget)
                }

                val eventName = if (oldTag.kind == TagKind.EXPENSE)
                    EventName.CATEGORY_EXPENSE_EDITED
                else
                    EventName.CATEGORY_INCOME_EDITED

                val params = mutableListOf<Pair<Param, String>>()
                if (oldTag.icon != newTag.icon) {
                    params.add(Param.CHANGED to "icon")
                }
                if (oldTag.name != newTag.name) {
                    params.add(Param.CHANGED to "name")
                }
                // BigDecimal equality counts scale, so 100 versus 100.00 is reported as changed.
                // An existing 100 with a null amount is reported as changed. No budget with a null
                // amount is not.
                if (budget?.amount != budgetAmount || budget == null && budgetAmount != null) {
                    params.add(Param.CHANGED to "budget")
                }
                if (oldTag.isHidden != newTag.isHidden) {
                    // The direction of the change is recorded, not just that it changed.
                    params.add(Param.CHANGED to if (newTag.isHidden) "hidden" else "unhidden")
                }
                // The event is sent even when params is empty, meaning nothing changed.
                analytics.track(AnalyticsEvent(eventName, params))
            }
        }
    }
}
