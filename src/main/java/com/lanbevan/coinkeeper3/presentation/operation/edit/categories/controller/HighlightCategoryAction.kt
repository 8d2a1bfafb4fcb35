package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

internal data class HighlightCategoryAction(val id: String) : OperationCategoriesAction()
