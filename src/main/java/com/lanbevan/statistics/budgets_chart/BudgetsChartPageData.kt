/*
 * Holds one budget chart page: its date range, currency and sections, the shared zero state, and a
 * flag for whether this page itself has a zero state.
 */
package com.lanbevan.statistics.budgets_chart

import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import java.util.Date

data class BudgetsChartPageData(
    val startDate: Date,
    val endDate: Date,
    val currency: String,
    val sections: List<BudgetsChartSection>,

    // zero state
    val commonZeroState: StatisticsZeroState,
    val thisPageHasZeroState: Boolean,
)
