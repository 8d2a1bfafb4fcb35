/*
 * Builds UpdateCurrencyTranslations from a dispatcher, the server API wrapper and the
 * currency-translations storage, following the same lookup pattern as
 * UpdateCurrencyRatesDefinition. Each dependency is resolved from the scope by its parameter type.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.UpdateCurrencyTranslations

object UpdateCurrencyTranslationsDefinition : Function2<Scope, ParametersHolder, UpdateCurrencyTranslations> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateCurrencyTranslations {
        return UpdateCurrencyTranslations(
            coroutineDispatcher = p1.get(),
            serverApiWrapper = p1.get(),
            currencyTranslationsStorage = p1.get(),
        )
    }

}
