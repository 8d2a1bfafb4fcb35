package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.trial.TrialRouter
import org.koin.core.scope.Scope

internal object TrialRouterDefinition : Function2<Scope, a_2, TrialRouter> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): TrialRouter {
        // Both arguments are looked up by type in the scope.
        return TrialRouter(scope.get(), scope.get())
    }
}
