/*
 * Opens a date picker at the event's date and saves the picked value through the interactor
 * directly, without dispatching DayMonthYearSelected as SaveTimeFunction's path does.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.AppState
import events.DatePickerRequested
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import java.util.Date

internal class ShowMessageFunction(
    private val viewModel: EditOperationViewModelImpl
) : Function1<DatePickerRequested, Unit> {
    override operator fun invoke(event: DatePickerRequested) = showMessage(event)

    private fun showMessage(event: DatePickerRequested) {
        // The changeDate subscription starts only when this callback runs. The selected
        // milliseconds are wrapped in a Date, and the subscription joins compositeDisposable.
        viewModel.calendarRouter.showDatePicker(event.date, false) { selected ->
            viewModel.interactor
                .changeDate(Date(selected))
                .subscribe(
                    { },
                    {
                        // Errors are rethrown in debug mode and only logged otherwise
                        if (AppState.instance.isFirstFlag()) throw it
                        Log2.error(it)
                    }
                )
                .addTo(viewModel.compositeDisposable)
        }
    }
}
