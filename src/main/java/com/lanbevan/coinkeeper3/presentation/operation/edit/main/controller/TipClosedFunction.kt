/*
 * Sends a tip-closed analytics event through the view model's analytics, choosing the income or
 * expense event name by the flag given at construction.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value

internal class TipClosedFunction(
    private val isIncome: Boolean,
    private val viewModel: EditOperationViewModelImpl
) : Function0<Unit> {
    override operator fun invoke() = trackTipClosed()

    private fun trackTipClosed() {
        val name = if (isIncome) EventName.INCOME_TIP_CLOSED else EventName.EXPENSE_TIP_CLOSED
        // The only parameter is SOURCE set to TOTAL's value, so income and expense events report
        // the same source.
        viewModel.analytics.track(AnalyticsEvent(name, listOf(Param.SOURCE to Value.TOTAL.value)))
    }
}
