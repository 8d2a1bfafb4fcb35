/*
 * Chart event subtype holding a single LineChartSection as centralItem.
 */
package com.lanbevan.statistics.line_chart

data class MoreDetailsClicked(
    val centralItem: LineChartSection
) : ChartEvent()
