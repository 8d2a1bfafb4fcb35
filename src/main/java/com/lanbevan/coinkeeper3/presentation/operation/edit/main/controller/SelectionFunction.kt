/*
 * Turns the selector item carried by the mediator into exactly one view-model event, chosen by the
 * item's value.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.model.SelectorItem
import events.EndDateClicked
import events.FinishDateSelected
import events.RepeatOptionSelected
import events.StatisticsMediator

internal class SelectionFunction(
    private val mediator: StatisticsMediator,
    private val viewModel: EditOperationViewModelImpl
) : Function0<Unit> {
    override operator fun invoke() = applySelection()

    private fun applySelection() =
        when (mediator.item) {
            // NEVER sends 0L as the finish date instead of opening a picker.
            SelectorItem.NEVER -> viewModel.dispatch(FinishDateSelected(0L))
            // SELECT_DATE dispatches EndDateClicked and sets no date here.
            SelectorItem.SELECT_DATE -> viewModel.dispatch(EndDateClicked.INSTANCE)
            else -> viewModel.dispatch(RepeatOptionSelected(mediator.item, mediator.value))
        }
}
