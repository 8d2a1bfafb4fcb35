/*
 * When the user closes the screen, records that a tooltip has been shown in the view model's
 * localData. A tooltip counts only if the close event has it and localData does not yet mark it as
 * shown.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import events.ScreenClosedByUser

internal class TooltipShownUpdate(
    private val screenClosed: ScreenClosedByUser,
    private val viewModel: EditOperationViewModelImpl
) : () -> Unit {

    // Marks only the first matching tooltip that is not yet shown.
    override fun invoke() {
        // Example: if both the expense and income tooltips are pending, only
        // isFirstExpenseTooltipShown becomes true on this call.
        when {
            screenClosed.hasExpenseTooltip && !viewModel.localData.isFirstExpenseTooltipShown -> {
                viewModel.localData.isFirstExpenseTooltipShown = true
            }
            screenClosed.hasIncomeTooltip && !viewModel.localData.isFirstIncomeTooltipShown -> {
                viewModel.localData.isFirstIncomeTooltipShown = true
            }
            screenClosed.hasRepeatableOpsTooltip && !viewModel.localData.isRepeatableOpsTooltipShown -> {
                viewModel.localData.isRepeatableOpsTooltipShown = true
            }
        }
    }
}
