/*
 * Carries the entered budget text; a null text leaves the budget item unchanged.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

data class BudgetEntered(val text: String?) : SelectGoalsEvent()
