/*
 * Holds the category list for the select-categories screen, empty by default.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import category.Category

data class SelectCategoriesUiModel(val categories: List<Category> = emptyList())
