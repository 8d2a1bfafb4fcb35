package com.lanbevan.domain.operation

import com.lanbevan.database.entity.WeekDay

/**
 * Carries one picked WeekDay as an OperationAction.
 */
data class SetSelectedDayAction(val selectedDay: WeekDay) : OperationAction()
