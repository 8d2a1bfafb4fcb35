/*
 * Actions that feed the category list state reducer; Data carries one fully formatted screen
 * snapshot.
 */
package com.lanbevan.coinkeeper3.presentation.category.list.controller

import app.budget.ui.CategoryItemBase

sealed class CategoriesAction {
    data class Data(
        val periodText: String,
        val amountText: String,
        val budgetText: String,
        val items: List<CategoryItemBase>,
        val position: Int,
    ) : CategoriesAction()
}
