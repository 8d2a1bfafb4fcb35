/*
 * Statistics selection for the donut view that also carries a category filter.
 */
package app.statistics.model

import com.lanbevan.domain.model.statistics.StatisticsType

data class DonutSelection(
    override val isSelected: Boolean,
    override val type: StatisticsType,
    val categoryType: CategoryFilter,
) : StatisticsSelection {

    /**
     * Only the selection flag and statistics type can change here; the category filter is always
     * carried over unchanged into the new instance.
     */
    override fun copyWith(isSelected: Boolean, type: StatisticsType): DonutSelection =
        DonutSelection(isSelected, type, categoryType)

    // Printed under a shorter label than the class name
    override fun toString(): String =
        "Donuts(selected=$isSelected, type=$type, categoryType=$categoryType)"
}
