/*
 * Rx consumer that passes each edit-account UI state to the activity's renderState.
 */
package com.lanbevan.coinkeeper3.presentation.account

import io.reactivex.functions.Consumer

class ScreenStateConsumer(
    private val activity: EditAccountActivity
) : Consumer<EditAccountUiModel> {
    override fun accept(state: EditAccountUiModel) {
        activity.renderState(state)
    }
}
