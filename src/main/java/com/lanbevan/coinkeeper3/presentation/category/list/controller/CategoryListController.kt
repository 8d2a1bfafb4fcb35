package com.lanbevan.coinkeeper3.presentation.category.list.controller

import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.category.list.CategoryListEvent
import com.lanbevan.coinkeeper3.presentation.category.list.CategoriesUiModel

/**
 * The contract for who interacts with the category list and receives its model changes.
 */
interface CategoryListController {

    val state: Observable<CategoriesUiModel>

    /**
     * Passes one list event from the UI to this controller, for example CategoryListLoaded or
     * CategoryListEmpty.
     */
    fun dispatch(event: CategoryListEvent)

}
