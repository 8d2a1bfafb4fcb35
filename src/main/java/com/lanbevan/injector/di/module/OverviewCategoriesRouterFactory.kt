/*
 * Builds an OverviewCategoriesRouter for Koin, pulling the reactive activities and the category
 * analytics helper from the scope; params is not used.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.overview.OverviewCategoriesRouter
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object OverviewCategoriesRouterFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): OverviewCategoriesRouter = OverviewCategoriesRouter(
        reactiveActivities = scope.get(),
        analyticsCategoryHelper = scope.get()
    )
}
