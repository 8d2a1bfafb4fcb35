/*
 * Produces a MoneyFormatter for Koin from a decimal formatter, a currency helper and a cache
 * factory, all resolved from the scope by the types their parameters expect.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.money.MoneyFormatter
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object DomainModuleDefinition8 : Lambda<MoneyFormatter>(2), Function2<Scope, ParametersHolder, MoneyFormatter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoneyFormatter =
        MoneyFormatter(
            decimalFormatter = scope.get(),
            currencyHelper = scope.get(),
            cacheFactory = scope.get(),
        )
}
