/*
 * Wraps a GetAmountAction and a BudgetPeriodsHelper, keeping each in a private field.
 */
package com.lanbevan.domain.actions

class BudgetExpensesProvider(
    getExpensesAmountAction: GetAmountAction,
    budgetPeriods: BudgetPeriodsHelper,
) {

    private val expensesAmountAction = getExpensesAmountAction

    private val budgetPeriods = budgetPeriods
}
