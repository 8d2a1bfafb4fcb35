package com.lanbevan.statistics

import app.model.Profile
import app.resources3.Options
import com.lanbevan.database.entity.DurationType
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import com.lanbevan.statistics.statzerostate.NoResults
import com.lanbevan.statistics.statzerostate.NoStats
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The statistics pages: one per budget period from the oldest operation's to the current one. */
class PeriodCounterTest {

    private val counter = PeriodCounter(BudgetPeriodCalculator())
    private val profile = Profile("p1", "Home", "RUB", day(2024, 1, 1), DurationType.MONTH, day(2024, 1, 1))
    private val now = day(2024, 6, 15)
    private fun day(y: Int, m: Int, d: Int): Date = LocalDate(y, m, d).toDate()
    private fun count(oldest: Date?, zeroState: StatisticsZeroState = StatisticsZeroState.empty()) =
        counter.countPeriods(Options.fromNullable(oldest), profile, zeroState, now)

    @Test
    fun pagesRunFromTheOldestOperationsPeriodToTheCurrentOne() {
        assertEquals(1, count(null))
        assertEquals(1, count(day(2024, 6, 2)))
        assertEquals(3, count(day(2024, 4, 10)))
        assertEquals(6, count(day(2024, 1, 1)))
    }

    @Test
    fun zeroStatesAddAnEmptyPreviousAndAFuturePageAndDropAnEmptyLastOne() {
        assertEquals(2, count(null, StatisticsZeroState(true, NoResults, false)))
        assertEquals(3, count(day(2024, 4, 10), StatisticsZeroState(true, NoResults, false)))
        assertEquals(4, count(day(2024, 4, 10), StatisticsZeroState(false, NoResults, true)))

        assertEquals(2, count(null, StatisticsZeroState(true, NoStats, true)))
    }
}
