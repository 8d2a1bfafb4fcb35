/*
 * Opens a date picker at the given date and dispatches the chosen value as FinishDateSelected.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import events.FinishDateSelected
import java.util.Date

internal class PickDateFunction(
    private val viewModel: EditOperationViewModelImpl,
    private val date: Date
) : Function0<Unit> {
    override operator fun invoke() = pickDate()

    private fun pickDate() {
        // This is the same event SelectionFunction sends with 0L for the NEVER item.
        viewModel.calendarRouter.showDatePicker(date, false, true) {
            viewModel.dispatch(FinishDateSelected(it))
        }
    }
}
