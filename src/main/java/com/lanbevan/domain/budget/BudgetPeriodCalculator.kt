/*
 * Computes the date bounds of recurring budget periods with Joda-Time LocalDate, anchored to the
 * day the budget started. One method finds the start of the period that contains a given day. The
 * others derive that period's last day, step a start back by whole periods, and count a span's
 * days. The end and step-back calculations take the budget's day of month, so month-based periods
 * snap back to it after Joda clamps a short month (31 Jan plus one month gives 28 or 29 Feb). The
 * class holds no state.
 */
package com.lanbevan.domain.budget

import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.DurationType.DAY
import com.lanbevan.database.entity.DurationType.FOURWEEKS
import com.lanbevan.database.entity.DurationType.MONTH
import com.lanbevan.database.entity.DurationType.QUARTER
import com.lanbevan.database.entity.DurationType.TWOWEEKS
import com.lanbevan.database.entity.DurationType.WEEK
import com.lanbevan.database.entity.DurationType.YEAR
import com.lanbevan.domain.utils.addBoundedDays
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Weeks

class BudgetPeriodCalculator {
    // Moves the date forward to the given day of month if its month has that day.
    private fun alignToDayOfMonth(
        date: LocalDate,
        dayOfMonth: Int,
    ): LocalDate {
        var result = date
        // This only ever moves the date forward. For example, dayOfMonth 31 on 28 Mar gives
        // daysDiff 3 and maxDay 31, so the result is 31 Mar. On 30 Apr, maxDay 30 is less than 31,
        // so the date stays as it is.
        val daysDiff = dayOfMonth - result.dayOfMonth
        val maxDay = result.dayOfMonth().maximumValue
        if (result.dayOfMonth < dayOfMonth && maxDay >= result.dayOfMonth + daysDiff) {
            result = result.plusDays(daysDiff)
        }
        return result
    }

    fun findPeriodStart(
        budgetStartDay: LocalDate,
        calculateDay: LocalDate,
        durationType: DurationType,
    ): LocalDate {
        return when (durationType) {
            DAY -> calculateDay
            WEEK -> {
                var date =
                    calculateDay.withDayOfWeek(budgetStartDay.dayOfWeek)
                if (date.isAfter(calculateDay)) {
                    date = date.minusWeeks(1)
                }
                date
            }
            TWOWEEKS -> {
                // weeksBetween truncates toward zero, and subtracting weeks % 2 rounds down to an
                // even count on the budget's two-week grid, so 5 weeks becomes 4. When
                // calculateDay precedes the start, the count is negative. For example, -3 becomes
                // -2, which lands after calculateDay, so only then does the extra two-week step
                // apply.
                val weeks = Weeks.weeksBetween(budgetStartDay, calculateDay).weeks
                var date = budgetStartDay.plusWeeks(weeks - weeks % 2)
                if (date.isAfter(calculateDay)) date = date.minusWeeks(2)
                date
            }
            FOURWEEKS -> {
                // This is the same grid logic as TWOWEEKS with a stride of 4, so 9 weeks rounds to
                // 8 and a negative count can overshoot by one stride.
                val weeks = Weeks.weeksBetween(budgetStartDay, calculateDay).weeks
                var date = budgetStartDay.plusWeeks(weeks - weeks % 4)
                if (date.isAfter(calculateDay)) date = date.minusWeeks(4)
                date
            }
            MONTH -> {
                // The candidate is built from calculateDay and the budget's day of month. A
                // candidate later than calculateDay is rebuilt one month earlier.
                var date = calculateDay.addBoundedDays(budgetStartDay.dayOfMonth)
                if (date.isAfter(calculateDay)) {
                    date = date.minusMonths(1)
                    date = date.addBoundedDays(budgetStartDay.dayOfMonth)
                }
                date
            }
            QUARTER -> {
                // monthsBetween rounded down to a multiple of 3 keeps quarters aligned to the
                // budget's start month. The day of month is re-applied only on the fallback
                // branch, after minusMonths.
                val months = Months.monthsBetween(budgetStartDay, calculateDay).months
                var date = budgetStartDay.plusMonths(months - months % 3)
                if (date.isAfter(calculateDay)) {
                    date = date.minusMonths(3)
                    date = date.addBoundedDays(budgetStartDay.dayOfMonth)
                }
                date
            }
            YEAR -> {
                var date =
                    calculateDay
                // This moves calculateDay to the budget's month, then to its day, within the same
                // year. dayDiff is measured after plusMonths because that call may clamp the day.
                // For example, with a 15 Mar start and calculateDay 10 Feb 2024, it reaches 15 Mar
                // 2024, which is later, so the result is 15 Mar 2023.
                val monthDiff = budgetStartDay.monthOfYear - date.monthOfYear
                if (monthDiff != 0) {
                    date = date.plusMonths(monthDiff)
                }
                val dayDiff = budgetStartDay.dayOfMonth - date.dayOfMonth
                if (dayDiff != 0) {
                    date = date.plusDays(dayDiff)
                }
                if (date.isAfter(calculateDay)) date = date.minusYears(1)
                date
            }
        }
    }

    fun shiftStartBack(
        startDay: LocalDate,
        count: Int,
        type: DurationType,
        dayOfMonth: Int,
    ): LocalDate {
        return when (type) {
            // count is a number of periods, not days. The month-based types re-anchor afterwards
            // because minusMonths clamps. For example, 30 Apr with count 1 and dayOfMonth 31 gives
            // 30 Mar, which aligns to 31 Mar.
            DAY -> startDay.minusDays(count)
            WEEK -> startDay.minusWeeks(count)
            TWOWEEKS -> startDay.minusWeeks(count * 2)
            FOURWEEKS -> startDay.minusWeeks(count * 4)
            MONTH -> {
                val date = startDay.minusMonths(count)
                alignToDayOfMonth(date, dayOfMonth)
            }
            QUARTER -> {
                val date = startDay.minusMonths(count * 3)
                alignToDayOfMonth(date, dayOfMonth)
            }
            YEAR -> {
                val date = startDay.minusYears(count)
                alignToDayOfMonth(date, dayOfMonth)
            }
        }
    }

    fun findPeriodEnd(
        startDay: LocalDate,
        durationType: DurationType,
        dayOfMonth: Int,
    ): LocalDate {
        // The date first becomes the next period's start, with month-based types aligned to
        // dayOfMonth. For example, a MONTH period starting 15 Jan moves to 15 Feb.
        var date = when (durationType) {
            DAY -> startDay.plusDays(1)
            WEEK -> startDay.plusWeeks(1)
            TWOWEEKS -> startDay.plusWeeks(2)
            FOURWEEKS -> startDay.plusWeeks(4)
            MONTH -> {
                val date = startDay.plusMonths(1)
                alignToDayOfMonth(date, dayOfMonth)
            }
            QUARTER -> {
                val date = startDay.plusMonths(3)
                alignToDayOfMonth(date, dayOfMonth)
            }
            YEAR -> {
                val date = startDay.plusYears(1)
                alignToDayOfMonth(date, dayOfMonth)
            }
        }
        // Stepping back one day makes the result the inclusive last day of the period, so 15 Feb
        // becomes 14 Feb.
        date = date.minusDays(1)
        return date
    }

    fun countDaysInclusive(
        startDay: LocalDate,
        endDay: LocalDate,
    ): Int {
        // daysBetween excludes the end day, so 1 is added. Equal dates give 1, and an end one day
        // before the start gives 0.
        return Days.daysBetween(startDay, endDay).days + 1
    }
}
