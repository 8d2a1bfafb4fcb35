package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import budget.BudgetItem

/** The budgets step opened with these items (one per chosen category). */
data class BudgetsLoaded(val budgets: List<BudgetItem>) : SetBudgetsAction()
