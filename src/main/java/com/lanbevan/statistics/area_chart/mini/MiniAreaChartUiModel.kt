/*
 * Display state for a mini area chart, defaulting to a zero state with a default text resource,
 * empty amount and period, full opacity and the bottom constrained to the zero-state view.
 */
package com.lanbevan.statistics.area_chart.mini

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds

data class MiniAreaChartUiModel(
    val zeroState: Boolean = true,
    @StringRes val textRes: Int = StringResources.statistics_default_state_area_chart,
    val amount: String = "",
    val formattedPeriod: String = "",
    val alpha: Float = 1.0f,
    @IdRes val bottomConstraintTo: Int = ViewIds.zeroState
)
