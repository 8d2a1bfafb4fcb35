/*
 * Holds the budget items for the set-budgets screen, empty by default.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import budget.BudgetItem

data class SetBudgetsUiModel(val budgets: List<BudgetItem> = emptyList())
