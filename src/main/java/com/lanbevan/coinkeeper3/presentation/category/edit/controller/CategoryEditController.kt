package com.lanbevan.coinkeeper3.presentation.category.edit.controller

import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryEvent
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryUiModel

interface CategoryEditController {

    val state: Observable<EditCategoryUiModel>

    /**
     * Accepts any edit event, for example EditSaved or EditCancelled.
     */
    fun dispatch(event: EditCategoryEvent)

}
