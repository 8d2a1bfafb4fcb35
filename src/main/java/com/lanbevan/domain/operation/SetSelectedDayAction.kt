/*
 * An operation action carrying one selected WeekDay, internal to this module.
 */
package com.lanbevan.domain.operation

import com.lanbevan.database.entity.WeekDay

internal data class SetSelectedDayAction(val selectedDay: WeekDay) : OperationAction()
