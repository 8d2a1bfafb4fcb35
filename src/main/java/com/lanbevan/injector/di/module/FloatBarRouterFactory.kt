/*
 * Creates a FloatBarRouter from the scope's ActivityTracker and NotificationsManager, passed in
 * that order; a fresh router is built on each call and parameters go unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.floatbar.FloatBarRouter
import com.lanbevan.core.activity.ActivityTracker
import navigation.NotificationsManager
import org.koin.core.scope.Scope

object FloatBarRouterFactory : (Scope, ParametersHolder) -> FloatBarRouter {

    override fun invoke(scope: Scope, params: ParametersHolder): FloatBarRouter {
        return FloatBarRouter(
            scope.get(ActivityTracker::class),
            scope.get(NotificationsManager::class)
        )
    }
}
