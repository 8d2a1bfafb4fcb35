/*
 * Sets the contract for the categories screen: OperationCategoriesEvent values go in through
 * dispatch, and getState exposes a p_2 typed with OperationCategoriesUiModel.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller;

import be.p_2;

import categories.OperationCategoriesEvent;
import categories.OperationCategoriesUiModel;

public interface CategoriesController {

    void dispatch(OperationCategoriesEvent event);

    p_2<OperationCategoriesUiModel> getState();
}
