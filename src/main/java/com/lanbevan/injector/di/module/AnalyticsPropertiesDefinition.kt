/*
 * Builds an AnalyticsProperties for Koin. invoke pulls the analytics controller, preferences
 * provider, flow set and local data from the scope, one after another, and hands them to the
 * constructor. Each call makes a new AnalyticsProperties.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsProperties
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsPropertiesDefinition : Function2<Scope, ParametersHolder, AnalyticsProperties> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : AnalyticsProperties {
        val analyticsController = p1.get<AnalyticsController>()
        val preferencesProvider = p1.get<PreferencesProvider>()
        val flowSet = p1.get<FlowSet>()
        val localData = p1.get<LocalData>()

        // These arguments are positional, so their order must match the constructor's parameter
        // order.
        return AnalyticsProperties(analyticsController, preferencesProvider, flowSet, localData)
    }
}
