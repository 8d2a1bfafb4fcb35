/*
 * Opens the date picker without passing a date and dispatches the picked value as
 * DayMonthYearSelected.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import events.DayMonthYearSelected

internal class TimePickerFunction(
    private val viewModel: EditOperationViewModelImpl
) : Function0<Unit> {
    override operator fun invoke() = showTimePicker()

    private fun showTimePicker() = viewModel.calendarRouter.showDatePicker(pointBackward = false) {
        viewModel.dispatch(DayMonthYearSelected(it))
    }
}
