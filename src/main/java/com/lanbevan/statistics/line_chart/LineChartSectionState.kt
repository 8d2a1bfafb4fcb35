/*
 * Pairs one section with a mutable highlighted flag that starts false.
 */
package com.lanbevan.statistics.line_chart

class LineChartSectionState(
    val section: LineChartSection,
    var highlighted: Boolean = false
)
