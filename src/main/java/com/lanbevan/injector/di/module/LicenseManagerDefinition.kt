/*
 * Builds the LicenseManager from the scope. It receives the preferences store under the "license"
 * key, the current-user action, a TypedLookup as its serializer, analytics properties and a time
 * source.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.license.LicenseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources3.TimeProvider
import app.resources3.TypedLookup

// Definition for com.lanbevan.domain.license.LicenseManager
object LicenseManagerDefinition : (Scope, ParametersHolder) -> LicenseManager {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LicenseManager {
        // The provider is fetched once and then indexed by key. PurchaseHelperDefinition indexes
        // with the same "license" key, so both classes get the store for that key.
        val prefs = scope.get<PreferencesProvider>()
        return LicenseManager(
            prefs = prefs["license"],
            getCurrentUserAction = scope.get<GetCurrentUserAction>(),
            serializer = scope.get<TypedLookup>(),
            analyticsPropertiesUpdater = scope.get<AnalyticsProperties>(),
            time = scope.get<TimeProvider>()
        )
    }
}
