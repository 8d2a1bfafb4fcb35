/*
 * Builds an AnalyticsDataAction for Koin from an AnalyticsDAO and two more scope lookups whose
 * types Kotlin infers from the AnalyticsDataAction constructor parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.dao.AnalyticsDAO
import com.lanbevan.domain.actions.AnalyticsDataAction
import org.koin.core.scope.Scope

internal object AnalyticsDataActionDefinition : (Scope, ParametersHolder) -> AnalyticsDataAction {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): AnalyticsDataAction =
        AnalyticsDataAction(
            Scope.get<AnalyticsDAO>(),
            Scope.get(),
            Scope.get()
        )
}
