/*
 * Builds an AmplitudeAnalytics for Koin from a fixed API key string and the Application resolved
 * from the scope it is invoked with.
 */
package com.lanbevan.injector.di.module

import android.app.Application

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.injector.analytics.AmplitudeAnalytics

import org.koin.core.scope.Scope

internal object AmplitudeAnalyticsFactory : (Scope, ParametersHolder) -> AmplitudeAnalytics {
    /**
     * Resolution fails when no Application is registered in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmplitudeAnalytics =
        AmplitudeAnalytics(
            apiKey = "YOUR_AMPLITUDE_API_KEY",
            app = scope.get<Application>()
        )
}
