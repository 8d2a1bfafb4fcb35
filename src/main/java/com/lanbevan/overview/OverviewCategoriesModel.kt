/*
 * Holds one section's categories and a size flag, both empty/false by default.
 */
package com.lanbevan.overview

import app.budget.ui.Category

data class OverviewCategoriesModel(
        val categories: List<Category> = listOf(),
        val isLarge: Boolean = false
)
