package com.lanbevan.coinkeeper3.presentation.category.lock.controller

/**
 * Base of the actions that reduce folds; the Java actions extend it too.
 */
abstract class LockCategoriesAction

/** Toggles the selection of the category with this id. */
data class ToggleCategoryAction(val categoryId: String) : LockCategoriesAction()
