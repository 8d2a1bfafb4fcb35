/*
 * Plain statistics selection holding only a selection flag and a type. It is not a data class, so
 * two instances with equal values are still not equal.
 */
package app.statistics.model

import com.lanbevan.domain.model.statistics.StatisticsType

class StatisticsSelectionState(
    override val isSelected: Boolean,
    override val type: StatisticsType,
) : StatisticsSelection {

    override fun copyWith(isSelected: Boolean, type: StatisticsType): StatisticsSelectionState =
        StatisticsSelectionState(isSelected, type)
}
