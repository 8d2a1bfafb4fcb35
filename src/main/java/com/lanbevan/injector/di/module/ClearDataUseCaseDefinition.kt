/*
 * Creates ClearDataUseCase from two scope lookups, a coroutine dispatcher and the clear-data
 * action. Koin infers which binding to fetch from each constructor parameter's type.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.ClearDataUseCase

object ClearDataUseCaseDefinition : Function2<Scope, ParametersHolder, ClearDataUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ClearDataUseCase {
        return ClearDataUseCase(
            coroutineDispatcher = p1.get(),
            clearDataAction = p1.get(),
        )
    }
}
