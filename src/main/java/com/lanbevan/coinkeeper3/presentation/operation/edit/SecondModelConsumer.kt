package com.lanbevan.coinkeeper3.presentation.operation.edit

import ge.f_2
import picker.BankLoginViewModel

internal class SecondModelConsumer(
    private val activity: EditOperationActivity
) : f_2<BankLoginViewModel> {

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
