/*
 * Wraps a call to the view model's trackDeleted with the name fixed at construction, as a
 * no-argument callback.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

internal class CardNameFunction(
    private val viewModel: EditOperationViewModelImpl,
    private val cardAnalyticsName: String
) : Function0<Unit> {
    override operator fun invoke() = applyCardName()

    private fun applyCardName() = viewModel.trackDeleted(cardAnalyticsName)
}
