/*
 * Pairs a chart section with its hit rectangle and a mutable selected flag.
 */
package com.lanbevan.statistics.budgets_chart

import android.graphics.RectF

internal class BudgetsChartSelectionState(
    val data: BudgetsChartSection,
    val selectionBounds: RectF = RectF(),
    var selected: Boolean = false,
)
