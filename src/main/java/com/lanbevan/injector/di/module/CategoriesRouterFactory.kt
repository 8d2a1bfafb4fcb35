/*
 * Builds a CategoriesRouter whose one constructor argument is resolved by type from the Koin scope
 * passed to invoke.
 */
package com.lanbevan.injector.di.module

import categories.CategoriesRouter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoriesRouterFactory : Function2<Scope, ParametersHolder, CategoriesRouter> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): CategoriesRouter = CategoriesRouter(p1.get())
}
