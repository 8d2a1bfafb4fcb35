package com.lanbevan.statistics.line_chart

import java.math.BigDecimal

/**
 * Every read builds a new zero-valued point with no colours and an empty label.
 */
val default: LineChartPoint
    get() = createEmpty()

private fun createEmpty(): LineChartPoint {
    return LineChartPoint(lineColor = 0, textColor = 0, value = BigDecimal.ZERO, label = "")
}
