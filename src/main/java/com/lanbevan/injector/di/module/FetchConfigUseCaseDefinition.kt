/*
 * Creates FetchConfigUseCase from a dispatcher, the server API wrapper and local data. Each is
 * looked up by type in the given scope when the definition runs.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.FetchConfigUseCase

object FetchConfigUseCaseDefinition : Function2<Scope, ParametersHolder, FetchConfigUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FetchConfigUseCase {
        return FetchConfigUseCase(
            coroutineDispatcher = p1.get(),
            serverApiWrapper = p1.get(),
            localData = p1.get(),
        )
    }
}
