/*
 * A factory that ignores its parameters and builds a new WizardCardRouter on each call, resolving
 * activityHolder and reactiveActivities from the given scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import org.koin.core.scope.Scope

internal object WizardCardRouterFactory : (Scope, ParametersHolder) -> WizardCardRouter {
    override fun invoke(scope: Scope, parameter: ParametersHolder): WizardCardRouter {
        return WizardCardRouter(
            activityHolder = scope.get(),
            reactiveActivities = scope.get()
        )
    }
}
