package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import org.koin.core.scope.Scope

/**
 * Creates a new router on every call. Both collaborators are resolved from the scope.
 */
internal object WizardCardRouterFactory : (Scope, a_2) -> WizardCardRouter {
    override fun invoke(scope: Scope, parameter: a_2): WizardCardRouter {
        return WizardCardRouter(
            activityTracker = scope.get(),
            navigator = scope.get()
        )
    }
}
