/*
 * Creates a HistoryNavigator whose three constructor arguments are resolved from the scope; passed
 * parameters are ignored and each invocation constructs a fresh one.
 */
package com.lanbevan.injector.di.module

import app.navigation.history.HistoryNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryNavigatorDefinition : (Scope, ParametersHolder) -> HistoryNavigator {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): HistoryNavigator = HistoryNavigator(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
