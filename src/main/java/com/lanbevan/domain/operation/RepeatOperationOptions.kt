/*
 * Immutable holder for the repeat settings of an operation.
 */
package com.lanbevan.domain.operation

import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.WeekDay

/**
 * With no arguments it gives repeating off, manual confirmation, a daily schedule, finishDate 0
 * and a one-item week-day list holding UNRECOGNIZED rather than an empty list.
 */
data class RepeatOperationOptions(
    val isChecked: Boolean = false,
    val confirmationType: OperationConfirmationType = OperationConfirmationType.MANUALLY,
    val scheduleType: OperationScheduleType = OperationScheduleType.DAILY,
    val finishDate: Long = 0,
    val weekDaysForRepeat: List<WeekDay> = listOf(WeekDay.UNRECOGNIZED)
)
