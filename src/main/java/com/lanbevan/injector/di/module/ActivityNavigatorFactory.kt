/*
 * Builds an ActivityNavigator from the ActivityTracker found in the given Koin scope; the
 * parameters holder is not read, so callers need pass none.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.activity.ActivityTracker
import org.koin.core.scope.Scope

object ActivityNavigatorFactory : (Scope, ParametersHolder) -> ActivityNavigator {

    override fun invoke(scope: Scope, params: ParametersHolder): ActivityNavigator {
        return ActivityNavigator(scope.get(ActivityTracker::class))
    }
}
