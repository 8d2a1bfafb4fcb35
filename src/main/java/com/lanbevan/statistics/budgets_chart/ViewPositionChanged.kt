package com.lanbevan.statistics.budgets_chart

/**
 * Chart event carrying whether the title is on screen; two instances with the same flag are equal
 * and hash alike.
 */
data class ViewPositionChanged(val titleIsOnScreen: Boolean) : BudgetsChartEvent()
