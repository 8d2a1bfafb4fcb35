/*
 * Builds a new PassCodeRouter on each invocation, passing it the ActivityTracker resolved from the
 * Koin scope without a qualifier or definition parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.passcode.PassCodeRouter
import org.koin.core.scope.Scope

internal object PassCodeRouterFactory : (Scope, ParametersHolder) -> PassCodeRouter {
    override fun invoke(scope: Scope, params: ParametersHolder): PassCodeRouter {
        return PassCodeRouter(
            activityHolder = scope.get(ActivityTracker::class, null, null)
        )
    }
}
