package com.lanbevan.coinkeeper3.presentation.account

import io.reactivex.functions.Consumer as f_2

class ScreenStateConsumer(
    private val activity: EditAccountActivity
) : f_2<EditAccountUiModel> {
    override fun accept(state: EditAccountUiModel) {
        // Hands every emitted state to the activity for rendering.
        activity.renderState(state)
    }
}
