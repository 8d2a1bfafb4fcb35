/*
 * Forwards each state emitted by the view model to the frame's applyState for rendering.
 */
package com.lanbevan.coinkeeper3.presentation.history_search

import io.reactivex.functions.Consumer

internal class StateObserver(
    private val frame: HistorySearchFrame
) : Consumer<HistorySearchUiModel> {
    override fun accept(state: HistorySearchUiModel) {
        frame.applyState(state)
    }
}
