/*
 * Creates FBaseAnalytics with its single app dependency, resolved from the Koin scope by type.
 * Lookup parameters are ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.injector.analytics.FBaseAnalytics
import org.koin.core.scope.Scope

internal object FBaseAnalyticsFactory : (Scope, ParametersHolder) -> FBaseAnalytics {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FBaseAnalytics {
        return FBaseAnalytics(
            app = scope.get(),
        )
    }
}
