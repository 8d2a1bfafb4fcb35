/*
 * Creates StoreAnalytics from two dependencies that Koin resolves by type in the given scope,
 * leaving the parameters holder unused.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.StoreAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreAnalyticsDefinition : Function2<Scope, ParametersHolder, StoreAnalytics> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreAnalytics {
        return StoreAnalytics(scope.get(), scope.get())
    }
}
