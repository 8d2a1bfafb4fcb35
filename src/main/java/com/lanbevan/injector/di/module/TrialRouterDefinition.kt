/*
 * Builds a TrialRouter from two dependencies resolved from the scope by constructor parameter
 * type, returning a new router per call and ignoring parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.trial.TrialRouter
import org.koin.core.scope.Scope

internal object TrialRouterDefinition : Function2<Scope, ParametersHolder, TrialRouter> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): TrialRouter {
        return TrialRouter(scope.get(), scope.get())
    }
}
