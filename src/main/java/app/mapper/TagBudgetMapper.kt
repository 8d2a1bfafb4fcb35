/*
 * Builds a TagCategory for a tag view row by combining it with the current profile's currency and
 * the tag's budget. A live budget is handed to BudgetService, together with the tag's spent amount
 * and count, to get a status. Otherwise the tag is reported with status NONE and no budget amount.
 */
package app.mapper

import app.model.TagCategory
import app.resources3.isZero
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.entity.TagViewEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.budget.BudgetStatus
import java.math.BigDecimal
import java.util.Date

class TagBudgetMapper(
    private val budgetDao: BudgetDAO,
    private val profileDao: ProfileDAO,
    private val localData: LocalData,
    private val budgetService: BudgetService
) {
    /**
     * date is passed to the budget evaluation unchanged and is null by default. If no profile
     * exists for realProfileId, the !! on that lookup throws.
     */
    fun toBudgetedTag(tagViewEntity: TagViewEntity, date: Date? = null): TagCategory {
        // todo currency може нема не буде
        val currency = profileDao.findById(localData.realProfileId)!!.currency

        val tagBudget = budgetDao.findByTagId(tagViewEntity.id)

        // A null budget also counts as none, because null != false. Only a budget that is present,
        // not deleted and not zero reaches evaluateStatus.
        val budgetStatus: BudgetStatus
        val tagAmount: BigDecimal?
        if (tagBudget?.isDeleted != false || tagBudget.amount.isZero()) {
            budgetStatus = BudgetStatus.NONE
            tagAmount = null
        } else {
            budgetStatus = budgetService.evaluateStatus(
                tagBudget.amount,
                tagBudget.startDate,
                tagBudget.duration,
                tagViewEntity.amount,
                tagViewEntity.count,
                date
            )
            tagAmount = tagBudget.amount
        }
        return TagCategory(
            (tagViewEntity.id),
            tagViewEntity.icon,
            tagViewEntity.name,
            tagViewEntity.isHidden,
            tagViewEntity.amount,
            currency,
            tagViewEntity.count,
            tagAmount,
            budgetStatus,
            tagViewEntity.kind == TagKind.EXPENSE,
            tagViewEntity.isLocked
        )
    }
}
