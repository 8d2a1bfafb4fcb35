/*
 * Constructs MainScreenTabTracker with its two constructor dependencies, each resolved by inferred
 * type from the scope Koin passes in; parameters are unused.
 */
package com.lanbevan.injector.di.module

import app.analytics.MainScreenTabTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainScreenTabTrackerDefinition :
    Function2<Scope, ParametersHolder, MainScreenTabTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainScreenTabTracker {
        return MainScreenTabTracker(scope.get(), scope.get())
    }
}
