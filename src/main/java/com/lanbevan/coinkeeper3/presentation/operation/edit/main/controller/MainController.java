/*
 * Sets the contract for the main edit screen: EditOperationEvent values go in through dispatch,
 * and getState exposes a p_2 typed with EditOperationUiModel.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

import be.p_2;

import com.lanbevan.core.operation.edit.EditOperationUiModel;

import main.EditOperationEvent;

public interface MainController {

    void dispatch(EditOperationEvent e);

    p_2<EditOperationUiModel> getState();
}
