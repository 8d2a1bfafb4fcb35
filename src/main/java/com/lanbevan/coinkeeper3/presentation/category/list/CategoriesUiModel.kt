/*
 * Holds the immutable screen state for the category list: the formatted period, total and budget
 * texts, the scroll state and the rows to render. It also provides a blank instance for a screen
 * that has no data yet.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import app.budget.ui.CategoryItemBase

data class CategoriesUiModel(
        val periodText: String,
        val totalAmountText: String,
        val budgetAmountText: String,
        val initialScrollPosition: Int,
        val listWasScrolled: Boolean = false,
        val items: List<CategoryItemBase>,
        val showEmptyView: Boolean = false
) {
    companion object {
        /**
         * Leaves listWasScrolled and showEmptyView at their false defaults, so the empty view is
         * not shown yet.
         */
        fun createEmpty(): CategoriesUiModel {
            return CategoriesUiModel(
                    periodText = "",
                    totalAmountText = "",
                    budgetAmountText = "",
                    initialScrollPosition = 0,
                    items = emptyList()
            )
        }
    }
}
