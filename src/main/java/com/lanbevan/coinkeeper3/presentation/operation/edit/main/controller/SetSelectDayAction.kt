package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.database.entity.WeekDay

/**
 * Holds exactly one non-null WeekDay per action.
 */
internal data class SetSelectDayAction(
    val selectedDay: WeekDay
) : EditAction()
