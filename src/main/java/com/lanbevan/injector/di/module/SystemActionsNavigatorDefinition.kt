/*
 * Builds a SystemActionsNavigator from the activity holder resolved in the scope, ignoring the
 * parameters and creating a new one on each call.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation.SystemActionsNavigator

object SystemActionsNavigatorDefinition : (Scope, ParametersHolder) -> SystemActionsNavigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SystemActionsNavigator =
        SystemActionsNavigator(
            activityHolder = scope.get()
        )
}
