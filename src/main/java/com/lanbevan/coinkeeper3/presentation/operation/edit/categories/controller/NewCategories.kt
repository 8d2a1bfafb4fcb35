/*
 * Carries both category lists; the view model's reducer rebuilds the whole state from them.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

import app.ui.models.CategoriesModel

internal data class NewCategories(
    val fromCategories: CategoriesModel,
    val toCategories: CategoriesModel
) : OperationCategoriesAction()
