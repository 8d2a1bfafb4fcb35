/*
 * Builds a TokenHolder from LocalData and the PreferencesProvider, which is passed as
 * keyValueStorageProvider. Both come from the scope on each invoke, and a missing binding makes
 * Koin throw before construction.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition for com.lanbevan.domain.TokenHolder
object TokenHolderDefinition : (Scope, ParametersHolder) -> TokenHolder {
    override operator fun invoke(scope: Scope, params: ParametersHolder): TokenHolder = TokenHolder(
        localData = scope.get<LocalData>(),
        keyValueStorageProvider = scope.get<PreferencesProvider>()
    )
}
