/*
 * Builds an ActivityRouter whose single constructor argument Koin resolves from the calling scope
 * by its expected type.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.accounts.ActivityRouter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityRouterFactory : Function2<Scope, ParametersHolder, ActivityRouter> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ActivityRouter = ActivityRouter(p1.get())
}
