/*
 * Represents one period column of the chart: its index, bottom caption, exactly two points and an
 * untyped extras map. Min and max are read from the two points, and equality covers all four
 * properties.
 */
package com.lanbevan.statistics.line_chart

import java.math.BigDecimal

class LineChartSection(
    val periodIndex: Int,
    val bottomLabel: String,
    val points: Pair<LineChartPoint, LineChartPoint>,
    val extras: Map<String, Any> = emptyMap()
) {
    fun getMaxValue(): BigDecimal {
        // Ties go to the second point: with 5.0 and 5.00, > is false because the comparison
        // ignores scale, so second.rawValue (5.00) is returned.
        val firstIsMax = points.first.rawValue > points.second.rawValue
        return if (firstIsMax) points.first.rawValue else points.second.rawValue
    }

    fun getMinValue(): BigDecimal {
        // Ties also go to the second point here, so for equal amounts getMinValue and getMaxValue
        // return the same instance.
        val firstIsMin = points.first.rawValue < points.second.rawValue
        return if (firstIsMin) points.first.rawValue else points.second.rawValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineChartSection) return false

        if (periodIndex != other.periodIndex) return false
        if (bottomLabel != other.bottomLabel) return false
        // Pair equality compares first with first and second with second, so swapping the two
        // points makes sections unequal.
        if (points != other.points) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = periodIndex.hashCode()
        result = 31 * result + bottomLabel.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String =
        "LineChartSection(periodIndex=$periodIndex, bottomLabel=$bottomLabel, points=$points, extras=$extras)"

    companion object {
        /**
         * Builds a placeholder section whose two points are both the same default value, with
         * empty extras.
         */
        fun create(periodIndex: Int, bottomLabel: String): LineChartSection {
            return LineChartSection(
                periodIndex,
                bottomLabel,
                default to default
            )
        }
    }
}
