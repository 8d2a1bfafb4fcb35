/*
 * Stateless rules that decide when a statistics period shows a placeholder, shift page indexes
 * when a future zero-state page is added, choose a layout mode and give placeholder alpha values.
 */
package com.lanbevan.statistics

import app.resources3.isNotZero
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import java.math.BigDecimal

object ZeroStateRules {
    fun isPlaceholderVisible(
        zeroState: StatisticsZeroState,
        shift: Int,
        amount: BigDecimal,
    ): Boolean {
        // A non-zero amount never shows the placeholder. With a zero amount, shift -1 always does,
        // shift 1 only when previousPeriodIsZeroState is set, and every other shift never does.
        if (amount.isNotZero()) return false
        return when (shift) {
            -1 -> true
            0 -> false
            else -> when (shift) {
                1 -> zeroState.previousPeriodIsZeroState
                else -> false
            }
        }
    }

    fun adjustIndex(
        zeroState: StatisticsZeroState,
        index: Int,
    ): Int {
        var adjustedIndex = index
        // With needFutureZeroState, index 0 becomes -1. Later indexes drop by one (3 becomes 2)
        // unless the last period is none.
        if (zeroState.needFutureZeroState && adjustedIndex == 0) {
            adjustedIndex = -1
        } else if (zeroState.needFutureZeroState && !zeroState.isLastPeriodNone()) {
            adjustedIndex -= 1
        }
        return adjustedIndex
    }

    fun resolveMode(zeroState: StatisticsZeroState): Int {
        // Mode 1 needs both a multiple last period and a future zero state; anything else gives 0.
        return if (zeroState.isLastPeriodMultiple() && zeroState.needFutureZeroState) 1 else 0
    }

    fun dimmedAlpha(isPlaceholder: Boolean): Float =
        if (isPlaceholder) 0.25f else 1f

    fun secondaryAlpha(isPlaceholder: Boolean): Float =
        if (isPlaceholder) 0.35f else 1f
}
