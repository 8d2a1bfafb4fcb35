/*
 * Builds a BudgetExpensesProvider for Koin from a GetAmountAction and a BudgetPeriodsHelper, both
 * resolved from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.domain.actions.BudgetExpensesProvider
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction

import org.koin.core.scope.Scope

internal object BudgetExpensesProviderFactory : (Scope, ParametersHolder) -> BudgetExpensesProvider {
    /**
     * BudgetPeriodsHelper, when built by BudgetPeriodsHelperFactory, pulls in ProfileRepository,
     * BudgetPeriodCalculator and TimeProvider, so all of those must be registered too.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetExpensesProvider =
        BudgetExpensesProvider(
            getExpensesAmountAction = scope.get<GetAmountAction>(),
            budgetPeriods = scope.get<BudgetPeriodsHelper>()
        )
}
