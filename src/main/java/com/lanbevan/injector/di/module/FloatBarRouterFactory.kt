package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.main.floatbar.FloatBarRouter
import com.lanbevan.core.activity.ActivityTracker
import notices.NotificationsManager
import org.koin.core.scope.Scope

/**
 * No retention here: each call creates a FloatBarRouter from the scope's ActivityTracker and
 * NotificationsManager.
 */
object FloatBarRouterFactory : (Scope, a_2) -> FloatBarRouter {

    override fun invoke(scope: Scope, params: a_2): FloatBarRouter {
        return FloatBarRouter(
            scope.get(ActivityTracker::class),
            scope.get(NotificationsManager::class)
        )
    }
}
