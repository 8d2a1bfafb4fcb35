/*
 * Constructs OverviewCategoriesViewModelImpl directly from thirteen dependencies resolved from the
 * scope, with no retain store involved, so each call yields a new instance.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.overview.OverviewCategoriesViewModelImpl
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object OverviewCategoriesViewModelImplFactory {
    /**
     * Retention happens elsewhere, if at all: the provider in this package resolves this class
     * from the scope as a RetainedObject.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): OverviewCategoriesViewModelImpl = OverviewCategoriesViewModelImpl(
        interactor = scope.get(),
        getCurrentProfileCurrencyAction = scope.get(),
        categoriesInteractor = scope.get(),
        router = scope.get(),
        budgetPeriods = scope.get(),
        getExpensesAmountAction = scope.get(),
        editOperationUseCase = scope.get(),
        analyticsHelper = scope.get(),
        localData = scope.get(),
        stringProvider = scope.get(),
        schedulers = scope.get(),
        tooltipAnalyticsHelper = scope.get(),
        licenseManager = scope.get()
    )
}
