package com.lanbevan.coinkeeper3.presentation.category.edit.controller

/**
 * Base of the actions that the edit-category reducer folds into its model.
 */
internal abstract class CategoryEditControllerHolder
