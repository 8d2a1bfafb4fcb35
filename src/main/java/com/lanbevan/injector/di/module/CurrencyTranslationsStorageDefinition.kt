/*
 * Assembles CurrencyTranslationsStorage from three scope lookups: the preferences provider as
 * key-value storage, the server API wrapper, and the LocaleManager as locale. The lookups run in
 * argument order on every invoke, and a missing definition for any of them makes Koin throw before
 * the storage is built.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources3.LocaleManager

// Definition for com.lanbevan.domain.currency.CurrencyTranslationsStorage
object CurrencyTranslationsStorageDefinition : (Scope, ParametersHolder) -> CurrencyTranslationsStorage {
    override operator fun invoke(scope: Scope, params: ParametersHolder): CurrencyTranslationsStorage = CurrencyTranslationsStorage(
        keyValueStorageProvider = scope.get<PreferencesProvider>(),
        serverApiWrapper = scope.get<ServerApiWrapper>(),
        locale = scope.get<LocaleManager>()
    )
}
