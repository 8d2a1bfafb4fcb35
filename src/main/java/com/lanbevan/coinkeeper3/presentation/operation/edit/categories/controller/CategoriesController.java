package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller;

import io.reactivex.Observable;
import screen.EditOperationCategoriesEvent;
import screen.EditOperationCategoriesState;

/**
 * Callers send input through dispatch and read the category screen through getState.
 */
public interface CategoriesController {

    void dispatch(EditOperationCategoriesEvent event);

    Observable<EditOperationCategoriesState> getState();
}
