/*
 * Converts operation amounts by currency rate and sums them, splits lists by confirmation status,
 * and computes a repeatable operation's next run date per schedule type.
 */
package app.model

import tariff.Operation
import app.resources3.isZero
import app.resources3.sumBigDecimals
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.RepeatableOperationEntity
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.domain.utils.addDays
import com.lanbevan.domain.utils.addMonths
import com.lanbevan.domain.utils.addYears
import com.lanbevan.domain.utils.dayOfWeek
import com.lanbevan.domain.utils.midnight
import java.math.BigDecimal
import java.util.Date

/**
 * A zero or one rate leaves the amount as is; otherwise amount 10 at rate 2.5 gives 25.
 */
internal fun Operation.convertedAmount(): BigDecimal =
    if (!currencyRate.isZero() && currencyRate != BigDecimal.ONE) {
        amount.multiply(currencyRate)
    } else amount

// First: operations that are neither pending remind nor manually confirmed; second: the rest
internal fun List<Operation>.partitionByStatus() = partition {
    !(it.isPendingRemind() || it.isManuallyConfirmed())
}

/**
 * Repeat days become value+1 and are compared with dayOfWeek-1: with days {2,5}, i=3 gives 5-3=2
 * days and i=6 gives 7-6+2=3, while an empty list adds 7-i; the offset goes onto the entity's
 * nextExecutionDate, not onto date.
 */
private fun getNextWeeklyDate(entity: RepeatableOperationEntity, date: Date): Date =
    with(
        WeekDay.fromJsonArray(entity.weekDaysForRepeat)
            .map { it.value + 1 }
    ) {
        fun firstOrNull(i: Int) = this
            .filter { it > i }
            .minOrNull()

        val i = date.dayOfWeek() - 1
        // Next repeat day in this week, otherwise the first repeat day of the next week
        val daysToAdd: Int = (firstOrNull(i)?.minus(i) ?: (7 - i + (minOrNull() ?: 0)))
        entity.nextExecutionDate.addDays(daysToAdd)
    }

internal fun List<Operation>.sumConvertedAmounts(): BigDecimal =
    map { it.convertedAmount() }.sumBigDecimals()

/**
 * DAILY counts from currentExecutionDay, while MONTHLY and YEARLY count from nextExecutionDate;
 * any other type yields Date(0), and every result is then set to midnight.
 */
internal fun RepeatableOperationEntity.getNextScheduledDate(currentExecutionDay: Date) =
    when (scheduleType) {
        OperationScheduleType.DAILY -> currentExecutionDay.addDays(1)
        OperationScheduleType.WEEKLY -> getNextWeeklyDate(this, currentExecutionDay)
        OperationScheduleType.MONTHLY -> nextExecutionDate.addMonths(1)
        OperationScheduleType.YEARLY -> nextExecutionDate.addYears(1)
        else -> {
            Date(0)
        }
    }.midnight()

internal fun List<Operation>.sumConvertedAmountAsDouble() =
    sumConvertedAmounts().toDouble()
