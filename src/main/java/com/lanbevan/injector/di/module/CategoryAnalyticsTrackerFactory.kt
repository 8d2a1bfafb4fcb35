package com.lanbevan.injector.di.module

import bh.a_2
import app.analytics.CategoryAnalyticsTracker
import com.lanbevan.domain.actions.TagViewStreamProvider
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so their order here must follow the CategoryAnalyticsTracker
 * constructor.
 */
object CategoryAnalyticsTrackerFactory : Function2<Scope, a_2, CategoryAnalyticsTracker> {
    override fun invoke(scope: Scope, parameters: a_2) = CategoryAnalyticsTracker(
            scope.get<TagViewStreamProvider>(),
            scope.get<AnalyticsController>(),
    )
}
