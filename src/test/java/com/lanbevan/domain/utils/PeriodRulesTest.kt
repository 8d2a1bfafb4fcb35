package com.lanbevan.domain.utils

import app.model.TagGroupedOperations
import app.model.totalAmount
import com.lanbevan.database.entity.DurationType
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import tariff.Operation
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** Budget period bounds, period arithmetic and the currency conversion of operation totals. */
class PeriodRulesTest {
    private fun date(y: Int, m: Int, d: Int): Date = GregorianCalendar(y, m - 1, d).time

    @Test
    fun budgetPeriodBounds() {
        assertEquals(LocalDate(2024, 2, 29), LocalDate(2024, 2, 10).addBoundedDays(31))
        assertEquals(LocalDate(2024, 3, 15), LocalDate(2024, 3, 10).addBoundedDays(15))
        val (start, end) = todayRange()
        assertEquals(Date().startOfDay(), start)
        assertEquals(start.addDays(1).time - 1, end.time)
        assertEquals(date(2024, 5, 1), date(2024, 5, 17).startOfMonth())
    }

    @Test
    fun periodArithmetic() {
        val from = LocalDate(2024, 1, 1)
        val to = from.plusWeeks(13)
        assertEquals(6, DurationCounter.countDuration(from, to, DurationType.TWOWEEKS))
        assertEquals(3, countDuration(from, to, DurationType.FOURWEEKS))
        assertEquals(-13, countDuration(to, from, DurationType.WEEK))
        assertEquals(1, countDuration(from, to, DurationType.QUARTER))
        assertEquals(date(2023, 2, 28), date(2023, 1, 31).addMonths(1))
        assertEquals(date(2024, 1, 1), DateUtils.rollDayOfMonth(date(2024, 1, 31), 1))
        // Mondays from Mon Jan 1 through Mon Jan 15, 2024
        assertEquals(3, DateUtils.countWeekDaysBetween(date(2024, 1, 1), date(2024, 1, 15), listOf(Calendar.MONDAY)))
        assertEquals(14, PeriodParser.parseDays("P2W"))
        assertEquals(0, PeriodParser.parseDays("2W"))
    }

    @Test
    fun totalsConvertByRate() {
        val converted = Operation(amount = BigDecimal("10"), currencyRate = BigDecimal("1.5"))
        val unconverted = Operation(amount = BigDecimal("4"), currencyRate = BigDecimal.ZERO)
        assertEquals(0, BigDecimal("19").compareTo(listOf(TagGroupedOperations("food", listOf(converted, unconverted))).totalAmount()))
    }
}
