/*
 * Mutable holder for one chart bar's position, size, colors, label, selection and visibility, each
 * defaulting to zero, empty or false.
 */
package com.lanbevan.statistics.line_chart

class ChartBar(
        var startX: Float = 0f,
        var startY: Float = 0f,
        var barWidth: Float = 0f,
        var lineColor: Int = 0,
        var selected: Boolean = false,
        var label: String = "",
        var textColor: Int = 0,
        var barHeight: Float = 0f,
        var isVisible: Boolean =false
)
