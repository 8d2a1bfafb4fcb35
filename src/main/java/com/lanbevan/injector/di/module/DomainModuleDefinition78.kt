/*
 * Provides a BudgetStartDateUseCase that needs only two collaborators, the current-profile action
 * and the budget calculator, both taken from the Koin scope by their parameter types.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.BudgetStartDateUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition78 : Lambda<BudgetStartDateUseCase>(2), Function2<Scope, ParametersHolder, BudgetStartDateUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetStartDateUseCase =
        BudgetStartDateUseCase(
            getCurrentProfileAction = scope.get(),
            budgetCalculator = scope.get(),
        )
}
