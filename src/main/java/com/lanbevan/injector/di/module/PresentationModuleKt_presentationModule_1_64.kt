/*
 * Builds a NotificationRouter from an ActivityTracker, a Navigator and a NotificationsManager
 * resolved from the Koin scope, ignoring the ParametersHolder.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.Navigator
import navigation.NotificationsManager
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import routing.NotificationRouter

/**
 * A stateless Function2 singleton serving as the Koin definition body for NotificationRouter.
 */
internal object PresentationModuleKt_presentationModule_1_64 :
        Lambda<NotificationRouter>(2), Function2<Scope, ParametersHolder, NotificationRouter> {
    /**
     * All three dependencies are looked up by explicit type. A missing definition for any one of
     * them makes this call throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): NotificationRouter = NotificationRouter(
            activityTracker = scope.get<ActivityTracker>(),
            navigator = scope.get<Navigator>(),
            manager = scope.get<NotificationsManager>()
    )
}
