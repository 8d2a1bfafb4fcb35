/*
 * Holds display data for one category row: amounts as ready-made text, plus its share of the
 * period total as a number and as text.
 */
package app.budget.ui

import com.lanbevan.domain.utils.StringOrAny

data class CategoryItem(
    val id: String,
    val name: StringOrAny,
    val amountText: String,
    val expectedAmountText: String?,
    val isActive: Boolean,
    val isLocked: Boolean,
    val icon: Icon,
    val percentsOfTotalInPeriod: Float = 0f,
    val percentsOfTotalInPeriodText: String = "",
    val totalProgressColor: Int = 15330542,
) : CategoryItemBase()
