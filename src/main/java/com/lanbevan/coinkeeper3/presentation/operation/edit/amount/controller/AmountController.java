package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

import amount.EditOperationAmountEvent;
import edit.operation.EditOperationAmountUiModel;

/**
 * Callers send input through dispatch and read the amount screen through getState.
 */
public interface AmountController {
    io.reactivex.Observable<EditOperationAmountUiModel> getState();

    void dispatch(EditOperationAmountEvent t);
}
