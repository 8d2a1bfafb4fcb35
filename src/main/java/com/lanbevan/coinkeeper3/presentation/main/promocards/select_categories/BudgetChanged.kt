/*
 * Carries one budget edit: the item id and the entered value as text.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

data class BudgetChanged(val id: String, val value: String) : SetBudgetsAction()
