/*
 * Opens the calendar router's date picker, preset to the model's selected day, and dispatches the
 * picked value back to the view model as DayMonthYearSelected.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.core.operation.edit.EditOperationUiModel
import events.DayMonthYearSelected
import java.util.Date

internal class DatePickerFunction(
    private val viewModel: EditOperationViewModelImpl,
    private val model: EditOperationUiModel
) : Function0<Unit> {
    override operator fun invoke() = showDatePicker()

    /**
     * The model is captured at construction, so the preset date comes from that state, not from
     * the state at invocation.
     */
    private fun showDatePicker() =
        viewModel.calendarRouter.showDatePicker(
            Date(model.selectedDayMonthYear.selectedTimeInMillis),
            pointBackward = false,
            action = { viewModel.dispatch(DayMonthYearSelected(it)) }
        )
}
