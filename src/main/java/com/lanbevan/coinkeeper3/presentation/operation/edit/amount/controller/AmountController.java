/*
 * Sets the contract for the amount editor: events go in through dispatch, and getState exposes a
 * p_2 typed with the amount UI model.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller;

import amount.EditOperationAmountEvent;
import edit.operation.EditOperationAmountUiModel;

public interface AmountController {
    be.p_2<EditOperationAmountUiModel> getState();

    void dispatch(EditOperationAmountEvent t);
}
