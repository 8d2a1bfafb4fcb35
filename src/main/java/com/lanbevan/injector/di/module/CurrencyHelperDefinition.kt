/*
 * Creates a CurrencyHelper and passes it the LocaleManager from the scope as its localeProvider.
 * Koin throws before construction if no LocaleManager definition is registered.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.currency.CurrencyHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources3.LocaleManager

// Definition for com.lanbevan.domain.currency.CurrencyHelper
object CurrencyHelperDefinition : (Scope, ParametersHolder) -> CurrencyHelper {
    override operator fun invoke(scope: Scope, params: ParametersHolder): CurrencyHelper = CurrencyHelper(
        localeProvider = scope.get<LocaleManager>()
    )
}
