package com.lanbevan.statistics.line_chart

/**
 * The line chart was scrolled so that the period at position is in its centre.
 */
data class ScrollPositionEvent(val position: Int) : ChartEvent()
