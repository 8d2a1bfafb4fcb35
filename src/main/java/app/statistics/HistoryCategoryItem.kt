/*
 * Row model for one category in the statistics history list. The secondary constructor takes id,
 * display name and the active and locked flags from a TagCategory. The caller supplies the
 * formatted amounts, percentages, icon and display switches.
 */
package app.statistics

import app.budget.ui.Icon
import app.model.TagCategory
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.fromString

/**
 * Percentages default to zero with empty text, the progress colour defaults to 0xE9ECEE, and the
 * budget, percent and icon switches default to false.
 */
data class HistoryCategoryItem(
    val id: String,
    val name: StringOrAny,
    val amountText: String,
    val expectedAmountText: String?,
    val isActive: Boolean,
    val isLocked: Boolean,
    val icon: Icon,
    val percentsOfTotalInPeriod: Float = 0f,
    val percentsOfTotalInPeriodText: String = "",
    val totalProgressColor: Int = 0xE9ECEE,
    val showBudgets: Boolean = false,
    val showPercents: Boolean = false,
    val showIcon: Boolean = false
) : StatisticsItem2() {

    /**
     * isActive is true only when the category is neither locked nor hidden, so a hidden but
     * unlocked category gets isActive false and isLocked false.
     */
    constructor(
        tagCategory: TagCategory,
        percentsOfTotalInPeriod: Float,
        amountText: String,
        expectedAmountText: String?,
        icon: Icon,
        percentsOfTotalInPeriodText: String,
        totalProgressColor: Int,
        showBudgets: Boolean,
        showPercents: Boolean,
        showIcon: Boolean
    ) : this(
        id = tagCategory.id,
        name = tagCategory.name.fromString(),
        amountText = amountText,
        expectedAmountText = expectedAmountText,
        isActive = !tagCategory.isLocked && !tagCategory.isHidden,
        isLocked = tagCategory.isLocked,
        percentsOfTotalInPeriod = percentsOfTotalInPeriod,
        percentsOfTotalInPeriodText = percentsOfTotalInPeriodText,
        icon = icon,
        totalProgressColor = totalProgressColor,
        showBudgets = showBudgets,
        showPercents = showPercents,
        showIcon = showIcon
    )
}
