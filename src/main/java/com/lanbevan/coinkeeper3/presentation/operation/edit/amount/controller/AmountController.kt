package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller

import edit.operation.EditOperationEvent
import edit.operation.EditOperationAmountUiModel

/**
 * Callers send input through dispatch and read the amount screen through getState.
 */
interface AmountController {
    val state: io.reactivex.Observable<EditOperationAmountUiModel>

    fun dispatch(t: EditOperationEvent)
}
