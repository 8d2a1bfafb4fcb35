/*
 * Gives Koin a definition that builds an AdvicesRouter from the ActivityTracker plus two
 * dependencies resolved by constructor parameter type; parameters are ignored.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.advices.AdvicesRouter
import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val advicesRouterDefinition: (Scope, ParametersHolder) -> AdvicesRouter
    get() {
        return { scope: Scope, params: ParametersHolder ->
            AdvicesRouter(
                scope.get<ActivityTracker>(),
                scope.get(),
                scope.get(),
            )
        }
    }
