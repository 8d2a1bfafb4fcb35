/*
 * Builds a new SubscribeRouter on each invocation, giving it the ActivityTracker that the Koin
 * scope resolves with no qualifier and no definition parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.subscribe.SubscribeRouter
import org.koin.core.scope.Scope

internal object SubscribeRouterFactory : (Scope, ParametersHolder) -> SubscribeRouter {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscribeRouter {
        return SubscribeRouter(
            activityHolder = scope.get(
                ActivityTracker::class,
                null,
                null
            )
        )
    }
}
