/*
 * Each read of default returns a new LineChartPoint with zero colors, zero value and an empty
 * label.
 */
package com.lanbevan.statistics.line_chart

import java.math.BigDecimal

val default: LineChartPoint
    get() = createEmpty()

private fun createEmpty(): LineChartPoint {
    return LineChartPoint(color = 0, labelColor = 0, rawValue = BigDecimal.ZERO, label = "")
}
