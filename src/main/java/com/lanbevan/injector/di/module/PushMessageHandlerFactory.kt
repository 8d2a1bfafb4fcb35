/*
 * Assembles a PushMessageHandler from the Synchronizer, ActivityTracker and NotificationManager2
 * in the Koin scope, in constructor order; injection parameters are ignored and every call builds
 * a new handler.
 */
package com.lanbevan.injector.di.module

import app.notification.PushMessageHandler
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.Synchronizer
import org.koin.core.scope.Scope
import sms.notifications.NotificationManager2

object PushMessageHandlerFactory : (Scope, ParametersHolder) -> PushMessageHandler {

    override fun invoke(scope: Scope, params: ParametersHolder): PushMessageHandler {
        return PushMessageHandler(
            scope.get(Synchronizer::class),
            scope.get(ActivityTracker::class),
            scope.get(NotificationManager2::class)
        )
    }
}
