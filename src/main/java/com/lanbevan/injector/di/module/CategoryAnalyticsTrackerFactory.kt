/*
 * Creates a CategoryAnalyticsTracker that receives a TagViewStreamProvider and an
 * AnalyticsController from the resolving Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.analytics.CategoryAnalyticsTracker
import com.lanbevan.domain.actions.TagViewStreamProvider
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope

object CategoryAnalyticsTrackerFactory : Function2<Scope, ParametersHolder, CategoryAnalyticsTracker> {
    /**
     * The expression body infers CategoryAnalyticsTracker as the return type. The parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CategoryAnalyticsTracker(
            scope.get<TagViewStreamProvider>(),
            scope.get<AnalyticsController>(),
    )
}
