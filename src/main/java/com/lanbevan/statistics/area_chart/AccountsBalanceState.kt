/*
 * Immutable UI state for the balance list; every field defaults to empty.
 */
package com.lanbevan.statistics.area_chart

import app.budget.ui.CategoryItem

data class AccountsBalanceState(
    val period: String = "",
    val amount: String = "",
    val total: String = "",
    val items: List<CategoryItem> = emptyList()
)
