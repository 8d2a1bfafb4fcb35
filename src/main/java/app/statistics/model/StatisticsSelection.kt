package app.statistics.model

import com.lanbevan.domain.model.statistics.StatisticsType

/**
 * A statistics chart that the user can pick, and whether it is picked.
 */
interface StatisticsSelection {
    val isSelected: Boolean
    val type: StatisticsType

    fun copyWith(isSelected: Boolean, type: StatisticsType): StatisticsSelection
}
