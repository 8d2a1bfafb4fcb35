package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.overview.OverviewCategoriesViewModelImpl
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object OverviewCategoriesViewModelImplFactory {
    /**
     * This one retains nothing: each call builds a new instance from thirteen scope dependencies,
     * and params are ignored.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): OverviewCategoriesViewModelImpl = OverviewCategoriesViewModelImpl(
        categoriesProvider = scope.get(),
        getAccountAction = scope.get(),
        categoriesInteractor = scope.get(),
        router = scope.get(),
        budgetPeriodsHelper = scope.get(),
        getAmountAction = scope.get(),
        editOperationAction = scope.get(),
        analyticsTracker = scope.get(),
        localData = scope.get(),
        stringResolver = scope.get(),
        accountCurrencyResolver = scope.get(),
        tooltipTracker = scope.get(),
        licenseManager = scope.get()
    )
}
