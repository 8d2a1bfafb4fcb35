package com.lanbevan.injector.di.module

import auth.AuthInteractor
import bh.a_2
import org.koin.core.scope.Scope

/**
 * Both arguments come from scope, the parameters are unused, and each call creates a new instance.
 */
internal object AuthInteractorDefinition : (Scope, a_2) -> AuthInteractor {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): AuthInteractor = AuthInteractor(
        scope.get(),
        scope.get()
    )
}
