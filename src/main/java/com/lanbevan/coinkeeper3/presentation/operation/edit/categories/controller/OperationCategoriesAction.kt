package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

/**
 * Base of the category-list actions.
 */
internal abstract class OperationCategoriesAction
