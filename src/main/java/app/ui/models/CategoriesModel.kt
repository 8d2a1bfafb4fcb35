/*
 * Holds a list of categories with flags for income, visibility and size, and exposes the selected
 * entry.
 */
package app.ui.models

import app.budget.ui.Category
import app.budget.ui.UiCategory

data class CategoriesModel(
    val isIncome: Boolean = false,
    val isVisible: Boolean = true,
    val categories: List<Category> = listOf(),
    val isLarge: Boolean = true
) {
    /**
     * Returns the first UiCategory whose isSelected is true, or null if there is none; entries of
     * other Category types are skipped, and if several are selected, only the first one counts.
     */
    val selectedCategory: UiCategory?
        get() = categories.firstOrNull { it is UiCategory && it.isSelected } as UiCategory?
}
