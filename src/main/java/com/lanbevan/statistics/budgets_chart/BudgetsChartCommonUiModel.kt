/*
 * Display state for one budgets-chart page; pagesCount stays 0 until the view model fills it from
 * the profile and zero state.
 */
package com.lanbevan.statistics.budgets_chart

import app.resources3.Period

data class BudgetsChartCommonUiModel(
    val pageNum: Int,
    val period: Period,
    val title: String,
    val formattedPeriod: String,
    val pagesCount: Int = 0,
    val needLighten: Boolean = false,
    val hash: Int,
)
