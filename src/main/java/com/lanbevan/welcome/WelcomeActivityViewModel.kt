/*
 * Turns HistorySettings events into state, with shouldShowFragment copied from isFirstLaunch. The
 * state starts out false, so nothing is shown until an event arrives.
 */
package com.lanbevan.welcome

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider

class WelcomeActivityViewModel(schedulerProvider: SchedulerProvider) :
    StatefulViewModel<WelcomeActivityUiModel, WelcomeActivityEvent>(schedulerProvider) {

    override fun handleEvent(event: WelcomeActivityEvent) {

        when (event) {
            is HistorySettings -> updateState { it.copy(shouldShowFragment = event.isFirstLaunch) }
        }
    }

    override fun createInitialState() = WelcomeActivityUiModel(shouldShowFragment = false)
}
