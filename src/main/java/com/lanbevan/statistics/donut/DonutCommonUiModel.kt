/*
 * Per-page header state for the donut statistics view, with its texts already formatted.
 */
package com.lanbevan.statistics.donut

import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.fromString
import app.resources3.Period

/**
 * The view model first builds this with the defaults for pagesCount and verticalViewTitle, then
 * builds a second copy with them filled in.
 */
data class DonutCommonUiModel
(
    val pageNum: Int,
    val period: Period,
    val formattedAmount: String,
    val formattedPeriod: String,
    val tooltip: DonutTooltip,
    val pagesCount: Int = 0,
    val needLighten: Boolean = false,
    val hash: Int,
    val verticalViewTitle: StringOrAny = "".fromString(),
)
