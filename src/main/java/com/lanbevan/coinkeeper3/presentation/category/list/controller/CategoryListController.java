package com.lanbevan.coinkeeper3.presentation.category.list.controller;

import be.p_2;

import com.lanbevan.coinkeeper3.presentation.category.list.CategoryListEvent;
import com.lanbevan.coinkeeper3.presentation.category.list.CategoriesUiModel;

/**
 * The contract for who interacts with the category list and receives its model changes.
 */
public interface CategoryListController {

    p_2<CategoriesUiModel> getState();

    /**
     * Passes one list event from the UI to this controller, for example CategoryListLoaded or
     * CategoryListEmpty.
     */
    void dispatch(CategoryListEvent event);

}
