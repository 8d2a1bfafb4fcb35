/*
 * Builds a CategoriesOverviewProvider from eight dependencies, each resolved from the Koin scope;
 * params is ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.overview.CategoriesOverviewProvider
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object CategoriesOverviewProviderFactory {
    /**
     * Each scope.get() resolves by the constructor parameter's type, so every one of these types
     * must be resolvable from this scope or construction fails.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): CategoriesOverviewProvider = CategoriesOverviewProvider(
        getCategoriesAction = scope.get(),
        getAccountAction = scope.get(),
        getAccountCategoriesAction = scope.get(),
        currencyConverter = scope.get(),
        operationCardMapper = scope.get(),
        categoryNamesInteractor = scope.get(),
        stringResolver = scope.get(),
        localData = scope.get()
    )
}
