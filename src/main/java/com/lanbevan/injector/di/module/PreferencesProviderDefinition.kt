/*
 * Backs the PreferencesProvider type with a SharedPreferencesStoreFactory, built from the Android
 * context registered in Koin and a Gson instance from the scope. androidContext() throws when no
 * Android context was supplied at startup.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.PreferencesProvider
import com.google.gson.Gson
import app.data.SharedPreferencesStoreFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.PreferencesProvider
object PreferencesProviderDefinition : (Scope, ParametersHolder) -> PreferencesProvider {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PreferencesProvider = SharedPreferencesStoreFactory(
        context = scope.androidContext(),
        gson = scope.get<Gson>()
    )
}
