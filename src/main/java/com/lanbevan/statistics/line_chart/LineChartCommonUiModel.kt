/*
 * Carries the chart-wide state that a view compares between emissions: the displayed year, how
 * many sections can be paged, the budget period start in epoch milliseconds and an
 * operations-change counter. Equality covers all four fields, so a change in the counter alone
 * makes two models unequal.
 */
package com.lanbevan.statistics.line_chart

class LineChartCommonUiModel(
    val year: String,
    val maxSectionsCount: Int,
    val budgetPeriodStart: Long,
    val operationsChangesCounter: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineChartCommonUiModel) return false
        // Each field is compared in turn, and the first mismatch returns false.
        if (year != other.year) return false
        if (maxSectionsCount != other.maxSectionsCount) return false
        if (budgetPeriodStart != other.budgetPeriodStart) return false
        return operationsChangesCounter == other.operationsChangesCounter
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, so models that are equal under
        // equals always share a hash.
        var result = year.hashCode()
        result = 31 * result + maxSectionsCount.hashCode()
        result = 31 * result + budgetPeriodStart.hashCode()
        result = 31 * result + operationsChangesCounter.hashCode()
        return result
    }

    override fun toString(): String =
        "LineChartCommonUiModel(year=$year, maxSectionsCount=$maxSectionsCount, budgetPeriodStart=$budgetPeriodStart, operationsChangesCounter=$operationsChangesCounter)"
}
