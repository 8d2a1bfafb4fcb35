/*
 * Handles a DayMonthYearSelected event by asking the interactor to change the date to the event's
 * milliseconds, and ties the subscription to the view model's lifetime.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.AppState
import events.DayMonthYearSelected
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import java.util.Date

internal class SaveTimeFunction(
    private val viewModel: EditOperationViewModelImpl
) : Function1<DayMonthYearSelected, Unit> {
    override operator fun invoke(event: DayMonthYearSelected) = saveTime(event)

    private fun saveTime(event: DayMonthYearSelected) {
        // Success is ignored. The subscription is added to compositeDisposable so it is disposed
        // along with the view model's other subscriptions.
        viewModel.interactor
            .changeDate(Date(event.dateInMillis))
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
