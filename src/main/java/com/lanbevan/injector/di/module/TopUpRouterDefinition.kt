/*
 * Builds a TopUpRouter from the scope's ActivityTracker, creating a new router on every
 * resolution.
 */
package com.lanbevan.injector.di.module

internal object TopUpRouterDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.lanbevan.topup.TopUpRouter> {
    override fun invoke(_scope: org.koin.core.scope.Scope, _parameters: org.koin.core.parameter.ParametersHolder) = com.lanbevan.topup.TopUpRouter(
        _scope.get(com.lanbevan.core.activity.ActivityTracker::class, null, null)
    )
}
