package com.lanbevan.statistics.budgets_chart

import app.resources3.Period

/** The chart snapped to the page pageNum. */
data class NavigateToPage(val pageNum: Int) : BudgetsChartEvent()

/** "Set up" was clicked: the category list opens for the period shown. */
data class OpenSetupCategoryList(val category: Period) : BudgetsChartEvent()

/** Whether the chart's title is fully on screen, so that the chart counts as shown. */
data class HasZeroState(val needShow: Boolean) : BudgetsChartEvent()
