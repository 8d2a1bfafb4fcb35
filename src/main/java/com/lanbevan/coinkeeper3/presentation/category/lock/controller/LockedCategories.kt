/*
 * Action that carries a loaded category list and its selection limit into reduce.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock.controller

import app.budget.ui.UiCategory

data class LockedCategories(val isExpense: Boolean, val categories: List<UiCategory>, val limit: Int) : LockCategoriesAction()
