/*
 * Contract that exposes EditCategoryUiModel through a p_2 returned by getState and takes
 * EditCategoryEvent input through dispatch.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit.controller;

import be.p_2;

import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryEvent;
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryUiModel;

public interface CategoryEditController {

    p_2<EditCategoryUiModel> getState();

    void dispatch(EditCategoryEvent event);

}
