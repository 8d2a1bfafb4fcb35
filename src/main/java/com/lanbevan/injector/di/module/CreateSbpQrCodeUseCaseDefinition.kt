/*
 * Builds CreateSbpQrCodeUseCase from the server API wrapper, the current-user action and a
 * coroutine dispatcher, all resolved in the Koin scope. Koin matches each get to a binding through
 * the type of the constructor parameter.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.CreateSbpQrCodeUseCase

object CreateSbpQrCodeUseCaseDefinition : Function2<Scope, ParametersHolder, CreateSbpQrCodeUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CreateSbpQrCodeUseCase {
        return CreateSbpQrCodeUseCase(
            serverApiWrapper = p1.get(),
            getCurrentUserAction = p1.get(),
            coroutineDispatcher = p1.get(),
        )
    }
}
