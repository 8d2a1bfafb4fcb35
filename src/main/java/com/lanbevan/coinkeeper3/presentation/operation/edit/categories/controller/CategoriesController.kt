package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

import io.reactivex.Observable
import screen.EditOperationCategoriesEvent
import screen.EditOperationCategoriesState

/**
 * Callers send input through dispatch and read the category screen through getState.
 */
interface CategoriesController {

    fun dispatch(event: EditOperationCategoriesEvent)

    val state: Observable<EditOperationCategoriesState>
}
