/*
 * Passes a chosen finish date to the interactor as the end of a repeat. The call's result is
 * ignored and its errors go to ErrorLogConsumer.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.model.RepeatableSelectorType
import events.FinishDateSelected
import io.reactivex.rxkotlin.addTo
internal class RepeatFinishHandler(
    private val viewModel: EditOperationViewModelImpl
) : (FinishDateSelected) -> Unit {
    override fun invoke(event: FinishDateSelected) {
        applyRepeatFinish(event)
    }

    fun applyRepeatFinish(event: FinishDateSelected) {
        // addTo puts the subscription in the view model's composite, so disposing that composite
        // cancels a pending call.
        viewModel.interactor
                .selectRepeatTime(event.dateInMillis, RepeatableSelectorType.REPEAT_FINISH)
                .subscribe(NoOpRunnable(), ErrorLogConsumer)
                .addTo(viewModel.compositeDisposable)
    }
}
