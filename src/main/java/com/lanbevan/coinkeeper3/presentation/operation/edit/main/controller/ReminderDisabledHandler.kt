/*
 * Handles a ReminderDisabled event by sending a REPEATING_STOPPED analytics event through the view
 * model's analytics.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import events.ReminderDisabled

internal class ReminderDisabledHandler(
    private val viewModel: EditOperationViewModelImpl
) : (ReminderDisabled) -> Unit {

    override fun invoke(event: ReminderDisabled) {
        // The event's own fields are not read.
        viewModel.analytics.track(AnalyticsEvent(EventName.REPEATING_STOPPED))
    }
}
