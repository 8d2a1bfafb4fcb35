/*
 * Connects the secondViewModel's categories state stream to the activity, which renders each
 * EditOperationCategoriesState this consumer receives.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import io.reactivex.functions.Consumer
import screen.EditOperationCategoriesState

internal class SecondModelConsumer(
    private val activity: EditOperationActivity
) : Consumer<EditOperationCategoriesState> {

    /**
     * Forwards every EditOperationCategoriesState to renderSecondModel unchanged, in arrival order.
     */
    override fun accept(model: EditOperationCategoriesState) {
        handleSecondModel(
            model = model
        )
    }

    /**
     * Runs on the thread the stream emits on, because that subscription does not switch to the
     * main thread.
     */
    private fun handleSecondModel(model: EditOperationCategoriesState) {
        activity.renderSecondModel(
            model = model
        )
    }
}
