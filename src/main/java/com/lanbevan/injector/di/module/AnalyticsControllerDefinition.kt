/*
 * Assembles an AnalyticsController from three scope lookups where only the middle argument names
 * its type; Kotlin infers the first and third from the constructor's parameter types.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.AnalyticsDataAction
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope

internal object AnalyticsControllerDefinition : (Scope, ParametersHolder) -> AnalyticsController {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): AnalyticsController =
        AnalyticsController(
            Scope.get(),
            Scope.get<AnalyticsDataAction>(),
            Scope.get()
        )
}
