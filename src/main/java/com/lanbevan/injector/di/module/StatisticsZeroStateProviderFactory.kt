package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.statistics.statzerostate.StatisticsZeroStateProvider
import org.koin.core.scope.Scope

internal object StatisticsZeroStateProviderFactory : (Scope, a_2) -> StatisticsZeroStateProvider {
    override fun invoke(scope: Scope, parameters: a_2): StatisticsZeroStateProvider {
        // Each argument is resolved by its declared type, so every one needs a binding visible
        // from this scope.
        return StatisticsZeroStateProvider(
            getCategoriesAction = scope.get(),
            budgetPeriodsHelper = scope.get(),
            getOperationsByTagsAction = scope.get(),
            experiments = scope.get(),
            flowSet = scope.get(),
        )
    }
}
