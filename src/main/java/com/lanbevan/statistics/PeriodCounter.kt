package com.lanbevan.statistics

import com.lanbevan.domain.budget.BudgetPeriodCalculator
import com.lanbevan.domain.utils.DurationCounter
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import app.resources3.Maybe
import java.util.Date
import app.model.Profile
import org.joda.time.LocalDate

/**
 * Counts periods for statistics
 * What happens here is
 *  - count start of a current period
 *  - find date of first operation (start of the current period if there is none)
 *  - count period start of it's operation
 *  - count periods between the period of the operation and the current period
 *  - adjust the count according to the zero state
 */
class PeriodCounter(private val budgetCalculator: BudgetPeriodCalculator) {

    /**
     * Returns how many statistics periods to show, counted from the period holding the oldest
     * operation up to the one holding now. The zero-state flags then adjust that count.
     */
    fun countPeriods(
        oldestOperation: Maybe<Date>,
        profile: Profile,
        zeroState: StatisticsZeroState,
        now: Date = Date()
    ): Int {
        val currentPeriod = budgetCalculator.findPeriodStart(
            LocalDate(profile.budgetStartDate),
            LocalDate(now),
            profile.budgetDuration
        )
        // With no operations, the oldest date falls back to the current period start, so both
        // period starts match.
        val operationDate = oldestOperation.getOrNull() ?: currentPeriod.toDate()
        val operationPeriodStart = budgetCalculator.findPeriodStart(
            LocalDate(profile.budgetStartDate),
            LocalDate(operationDate),
            profile.budgetDuration
        )
        // Adding one counts the oldest operation's period as well as the current one.
        val periods =
            DurationCounter.countDuration(operationPeriodStart, currentPeriod, profile.budgetDuration) + 1

        // The order matters: the previous-period bump applies only while the count is below 2. For
        // example, 1 becomes 2, then 3 with a future zero state, then 2 if the last period is
        // none.
        return periods.run {
            if (this < 2 && zeroState.previousPeriodIsZeroState) this + 1 else this
        }.run {
            if (zeroState.needFutureZeroState) this + 1 else this
        }.run {
            if (zeroState.isLastPeriodNone()) this - 1 else this
        }
    }
}
