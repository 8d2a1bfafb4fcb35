package com.lanbevan.coinkeeper3.presentation.category.edit.controller;

import io.reactivex.Observable;
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryEvent;
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryUiModel;

public interface CategoryEditController {

    Observable<EditCategoryUiModel> getState();

    /**
     * Accepts any edit event, for example EditSaved or EditCancelled.
     */
    void dispatch(EditCategoryEvent event);

}
