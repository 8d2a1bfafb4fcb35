/*
 * Pairs a title with a year string for area chart display.
 */
package com.lanbevan.statistics.area_chart

data class AreaChartCommonUIModel(
    val title: String,
    val year: String,
)
