/*
 * Builds ResetBudgetUseCase from a coroutine dispatcher and the budget service. Both are fetched
 * from the Koin scope by type each time the definition runs.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.ResetBudgetUseCase

object ResetBudgetUseCaseDefinition : Function2<Scope, ParametersHolder, ResetBudgetUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ResetBudgetUseCase {
        return ResetBudgetUseCase(
            coroutineDispatcher = p1.get(),
            budgetService = p1.get(),
        )
    }

}
