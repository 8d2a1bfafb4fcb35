/*
 * Provides two separate LoginUseCase classes. The outer invoke builds the app.usecase version from
 * a dispatcher provider, an ErrorMapper used as the error factory, and the server API wrapper. The
 * nested Domain object builds the com.lanbevan.domain.usecase version.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.utils.ErrorMapper
import com.lanbevan.network.backend.ServerApiWrapper
import app.dispatchers.CoroutineDispatcherProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.LoginUseCase

// Definition for app.usecase.LoginUseCase
object LoginUseCaseDefinition : (Scope, ParametersHolder) -> LoginUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LoginUseCase = LoginUseCase(
        coroutineDispatcher = scope.get<CoroutineDispatcherProvider>(),
        responseErrorFactory = scope.get<ErrorMapper>(),
        serverApiWrapper = scope.get<ServerApiWrapper>()
    )

    /**
     * Uses the fully qualified name because the imported LoginUseCase refers to the other class.
     * Each p1.get() infers its type from the matching named constructor parameter, and p2 is never
     * read.
     */
    object Domain : Function2<Scope, ParametersHolder, com.lanbevan.domain.usecase.LoginUseCase> {
        override fun invoke(p1: Scope, p2: ParametersHolder): com.lanbevan.domain.usecase.LoginUseCase {
            return com.lanbevan.domain.usecase.LoginUseCase(
                serverApiWrapper = p1.get(),
                tokenHolder = p1.get(),
                updateUserAction = p1.get(),
                updateProfileAction = p1.get(),
                analyticsPropertiesUpdater = p1.get(),
            )
        }

    }
}
