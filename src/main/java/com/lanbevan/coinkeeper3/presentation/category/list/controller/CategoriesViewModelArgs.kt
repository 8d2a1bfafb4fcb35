/*
 * Fixed inputs of the category list view model: list kind, expense flag, period, scroll target and
 * budget display.
 */
package com.lanbevan.coinkeeper3.presentation.category.list.controller

import com.lanbevan.domain.model.CategoriesScreenType
import app.resources3.Period

data class CategoriesViewModelArgs(
    val type: CategoriesScreenType,
    val isExpense: Boolean,
    val period: Period,
    val idToScroll: String?,
    val showBudgets: Boolean
)
