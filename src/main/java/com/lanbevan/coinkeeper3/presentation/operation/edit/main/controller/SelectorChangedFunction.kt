/*
 * Reacts to a selector event by looking up the current option for that selector type in the view
 * model's state, then asking the router to switch that selector to the option's item.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.core.operation.edit.EditOperationUiModel
import com.lanbevan.domain.model.RepeatableSelectorType
import events.HistoryDetailsState

internal class SelectorChangedFunction(
    private val viewModel: EditOperationViewModelImpl
) : Function1<HistoryDetailsState, Unit> {
    override operator fun invoke(event: HistoryDetailsState) = onSelectorChanged(event)

    private fun onSelectorChanged(event: HistoryDetailsState) {
        // The cast requires state to hold an EditOperationUiModel at this moment; any other value
        // throws a ClassCastException.
        val model = viewModel.state.value as EditOperationUiModel
        val type = event.type
        // As an expression without else, this when must cover every RepeatableSelectorType value.
        val item =
            when (type) {
                RepeatableSelectorType.REMIND -> model.remindOption?.item
                RepeatableSelectorType.REPEAT_EVERY -> model.repeatEveryOption?.item
                RepeatableSelectorType.REPEAT_FINISH -> model.repeatFinishOption?.item
                RepeatableSelectorType.CONFIRM -> model.repeatConfirm?.item
            }

        // Each option is nullable, so when the matching option is absent the router is not called
        // at all.
        item?.let {
            viewModel.router.changeSelector(type, it)
        }
    }
}
