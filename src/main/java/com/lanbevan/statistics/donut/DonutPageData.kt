/*
 * Holds one donut page's period, total amount, currency, chart sections and zero-state flags.
 */
package com.lanbevan.statistics.donut

import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import java.math.BigDecimal
import java.util.Date

/**
 * Data needed to show a Donut Chart.
 */
data class DonutPageData(
    val startDate: Date,
    val endDate: Date,
    val spentAmount: BigDecimal,
    val currency: String,
    val data: List<DonutDiagramSection>,
    val commonZeroState: StatisticsZeroState,
    val thisPageHasZeroState: Boolean
) {

    /**
     * Equal amounts, equal dates and a section list with an equal hash give equal keys, since
     * List.hashCode depends only on the elements.
     */
    fun toCacheKey() =
        spentAmount.toString() + startDate + endDate + data.hashCode()
}
