package com.lanbevan.injector.di.module

import auth.AuthInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All arguments come from scope, the parameters are unused, and each call creates a new instance.
 */
internal object AuthInteractorDefinition : (Scope, ParametersHolder) -> AuthInteractor {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AuthInteractor = AuthInteractor(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
