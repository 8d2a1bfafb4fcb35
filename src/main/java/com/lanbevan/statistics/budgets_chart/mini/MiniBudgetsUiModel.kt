/*
 * Carries the display state for a small budgets chart as resource ids, preformatted strings, an
 * alpha and the id of the view its bottom is constrained to.
 */
package com.lanbevan.statistics.budgets_chart.mini

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.lanbevan.statistics.DimenIds
import com.lanbevan.statistics.DrawableIds
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds

/**
 * With no arguments it describes the zero state: the default budget text, empty amount and period
 * strings, and full opacity. Other states can come from copy() with only the changed fields.
 */
data class MiniBudgetsUiModel(
    @DrawableRes val image: Int = DrawableIds.ic_mini_budgets_line,
    val zeroState: Boolean = true,
    @StringRes val textRes: Int = StringResources.statistics_default_state_budget,
    val totalBudgets: String = "",
    val currentAmount: String = "",
    val formattedPeriod: String = "",
    val alpha: Float = 1f,
    @DimenRes val diagramHeight: Int = DimenIds.mini_diagram_default_static_line_chart_height,
    @IdRes val bottomConstraintTo: Int = ViewIds.zeroState,
)
