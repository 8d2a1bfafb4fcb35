/*
 * Builds a LocaleLanguageProvider around the LocaleManager from the scope. This is the same type
 * that CurrencyHelperDefinition passes as localeProvider, and the parameters holder is not used.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.utils.LocaleLanguageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources3.LocaleManager

// Definition for com.lanbevan.domain.utils.LocaleLanguageProvider
object LocaleLanguageProviderDefinition : (Scope, ParametersHolder) -> LocaleLanguageProvider {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LocaleLanguageProvider = LocaleLanguageProvider(
        localeProvider = scope.get<LocaleManager>()
    )
}
