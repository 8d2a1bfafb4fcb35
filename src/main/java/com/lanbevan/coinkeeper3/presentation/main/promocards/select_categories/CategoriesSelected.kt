package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import category.Category

/** Done was pressed with these categories shown; the unlocked ones go on to the budgets step. */
data class CategoriesSelected(val categories: List<Category>) : SelectCategoriesEffect()
