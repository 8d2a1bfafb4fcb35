package com.lanbevan.statistics

import com.lanbevan.statistics.statzerostate.NoPermission
import com.lanbevan.statistics.statzerostate.NoResults
import com.lanbevan.statistics.statzerostate.NoStats
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class ZeroStateRulesTest {

    private val future = StatisticsZeroState(previousPeriodIsZeroState = true, lastPeriod = NoPermission, needFutureZeroState = true)

    @Test
    fun placeholderShowsOnlyOnEmptyPagesTheZeroStateAsksFor() {
        assertTrue(ZeroStateRules.isPlaceholderVisible(future, -1, BigDecimal.ZERO))
        assertTrue(ZeroStateRules.isPlaceholderVisible(future, 1, BigDecimal.ZERO))
        assertFalse(ZeroStateRules.isPlaceholderVisible(StatisticsZeroState.empty(), 1, BigDecimal.ZERO))
        assertFalse(ZeroStateRules.isPlaceholderVisible(future, 0, BigDecimal.ZERO))
        assertFalse(ZeroStateRules.isPlaceholderVisible(future, -1, BigDecimal.TEN))
    }

    @Test
    fun aFutureZeroStateShiftsThePages() {
        assertEquals(-1, ZeroStateRules.adjustIndex(future, 0))
        assertEquals(2, ZeroStateRules.adjustIndex(future, 3))
        assertEquals(3, ZeroStateRules.adjustIndex(future.copy(lastPeriod = NoStats), 3))
        assertEquals(3, ZeroStateRules.adjustIndex(StatisticsZeroState.empty(), 3))
        assertEquals(1, ZeroStateRules.resolveMode(future))
        assertEquals(0, ZeroStateRules.resolveMode(future.copy(lastPeriod = NoResults)))
    }
}
