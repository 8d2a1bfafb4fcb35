/*
 * Builds an AppMetricaAnalytics for Koin, passing it only the Application resolved from the scope
 * it is invoked with.
 */
package com.lanbevan.injector.di.module

import android.app.Application

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.injector.analytics.AppMetricaAnalytics

import org.koin.core.scope.Scope

internal object AppMetricaAnalyticsFactory : (Scope, ParametersHolder) -> AppMetricaAnalytics {
    /**
     * Resolution fails when no Application is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppMetricaAnalytics =
        AppMetricaAnalytics(app = scope.get<Application>())
}
