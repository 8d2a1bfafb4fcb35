/*
 * Passes each amount UI model to the activity's renderAmount; its subscription observes on the
 * main thread, so rendering runs there.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import edit.operation.EditOperationAmountUiModel
import io.reactivex.functions.Consumer
internal class ThirdModelConsumer(
    private val activity: EditOperationActivity
) : Consumer<EditOperationAmountUiModel> {

    override fun accept(model: EditOperationAmountUiModel) {
        handleThirdModel(
            model = model
        )
    }

    private fun handleThirdModel(model: EditOperationAmountUiModel) {
        activity.renderAmount(
            model = model
        )
    }
}
