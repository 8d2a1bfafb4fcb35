/*
 * Holds the mini line chart's display state. Its defaults describe the empty case: zero state on,
 * the no-expenses-no-incomes text, blank amounts, full alpha and the zero-state view as bottom
 * anchor.
 */
package com.lanbevan.statistics.line_chart.mini

import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds

data class MiniLineChartUiModel(
    val zeroState: Boolean = true,
    val textRes: Int = StringResources.statistics_default_state_no_expenses_no_incomes,
    val incomes: String = "",
    val expenses: String = "",
    val textString: String = "",
    val diagramHeight: Int = 0,
    val alpha: Float = 1f,
    val bottomConstraintTo: Int = ViewIds.zeroState
)
