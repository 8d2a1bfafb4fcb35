/*
 * Describes one plotted value: its line color, label color, exact amount, label text and whether
 * the label sits above the point. Equality and hashing cover all five fields.
 */
package com.lanbevan.statistics.line_chart

import java.math.BigDecimal

class LineChartPoint(
    val color: Int,
    val labelColor: Int,
    val rawValue: BigDecimal,
    val label: String,
    val labelToTop: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineChartPoint) return false
        if (color != other.color) return false
        if (labelColor != other.labelColor) return false
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two points
        // unequal even though they plot at the same height.
        if (rawValue != other.rawValue) return false
        if (label != other.label) return false
        return labelToTop == other.labelToTop
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + labelColor.hashCode()
        result = 31 * result + rawValue.hashCode()
        result = 31 * result + label.hashCode()
        // The Boolean contributes 1 or 0 to the hash.
        result = 31 * result + if (labelToTop) 1 else 0
        return result
    }

    override fun toString(): String =
        "LineChartPoint(color=$color, labelColor=$labelColor, rawValue=$rawValue, label=$label, labelToTop=$labelToTop)"
}
