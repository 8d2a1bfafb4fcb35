/*
 * Flow message choosing a weekday, carried as the WeekDay database entity.
 */
package com.lanbevan.domain.operation

import com.lanbevan.database.entity.WeekDay

data class SetSelectedDay(val selectedItem: WeekDay) : OperationSealed()
