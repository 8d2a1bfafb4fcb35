package com.lanbevan.coinkeeper3.presentation.operation.edit

import io.reactivex.functions.Consumer
import screen.EditOperationCategoriesState as BankLoginViewModel

internal class SecondModelConsumer(
    private val activity: EditOperationActivity
) : Consumer<BankLoginViewModel> {

    /**
     * Forwards every BankLoginViewModel state to renderSecondModel unchanged, in arrival order.
     */
    override fun accept(model: BankLoginViewModel) {
        handleSecondModel(
            model = model
        )
    }

    private fun handleSecondModel(model: BankLoginViewModel) {
        activity.renderSecondModel(
            model = model
        )
    }
}
