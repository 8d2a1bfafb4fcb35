/*
 * Creates a new CategoryNavigator per call from two dependencies resolved by type from the Koin
 * scope; the parameters are ignored.
 */
package com.lanbevan.injector.di.module

import app.navigation2.CategoryNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryNavigatorFactory : Function2<Scope, ParametersHolder, CategoryNavigator>{
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): CategoryNavigator {
        return CategoryNavigator(
            factory.get(),
            factory.get()
        )
    }
}
