/*
 * Builds a StatisticsZeroStateProvider from five dependencies looked up in the Koin scope by the
 * declared type of each constructor parameter. The names categories, budgets and operationsByTag
 * play no part in which definition is picked.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.statistics.statzerostate.StatisticsZeroStateProvider
import org.koin.core.scope.Scope

internal object StatisticsZeroStateProviderFactory : (Scope, ParametersHolder) -> StatisticsZeroStateProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatisticsZeroStateProvider {
        return StatisticsZeroStateProvider(
            categories = scope.get(),
            budgets = scope.get(),
            operationsByTag = scope.get(),
            experiments = scope.get(),
            schedulers = scope.get(),
        )
    }
}
