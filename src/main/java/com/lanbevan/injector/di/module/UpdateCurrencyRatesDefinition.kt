/*
 * Creates UpdateCurrencyRates from a dispatcher, the server API wrapper and the currency-rate
 * storage. Each is fetched from the given scope whenever Koin invokes this definition.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.UpdateCurrencyRates

object UpdateCurrencyRatesDefinition : Function2<Scope, ParametersHolder, UpdateCurrencyRates> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateCurrencyRates {
        return UpdateCurrencyRates(
            coroutineDispatcher = p1.get(),
            serverApiWrapper = p1.get(),
            currencyRateStorage = p1.get(),
        )
    }
}
