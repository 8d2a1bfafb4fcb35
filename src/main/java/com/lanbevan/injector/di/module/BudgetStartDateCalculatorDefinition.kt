/*
 * Creates a BudgetStartDateCalculator from the ProfileDAO, LocalData and BudgetPeriodCalculator
 * bound in the scope, passing the calculator on under the name budgetCalculator.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BudgetStartDateCalculator
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetStartDateCalculatorDefinition : Function2<Scope, ParametersHolder, BudgetStartDateCalculator> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetStartDateCalculator {
        val profileDAO = scope.get<ProfileDAO>(ProfileDAO::class)
        val localData = scope.get<LocalData>(LocalData::class)
        // BudgetPeriodCalculator lives in the domain.budget package, not domain.actions, yet it is
        // resolved the same way, so a module that binds it must be loaded as well.
        val calculator = scope.get<BudgetPeriodCalculator>(BudgetPeriodCalculator::class)
        return BudgetStartDateCalculator(
            profileDao = profileDAO,
            localData = localData,
            budgetCalculator = calculator,
        )
    }
}
