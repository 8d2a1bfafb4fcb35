/*
 * Supplies the NotificationsHelper binding by building a NotificationScheduler from the scope's
 * Android Context and its NotificationsChannels.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import com.lanbevan.notifications.NotificationScheduler
import scheduling.NotificationsChannels
import com.lanbevan.notifications.NotificationsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationSchedulerDefinition : Function2<Scope, ParametersHolder, NotificationsHelper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotificationsHelper {
        val channels = p1.get<NotificationsChannels>()
        val context = p1.get<Context>()

        // The returned NotificationScheduler is declared as a NotificationsHelper, so it has to
        // stay a subtype of that type. The channels object fills the notificationPrototypeCreator
        // parameter.
        return NotificationScheduler(
            context = context,
            notificationPrototypeCreator = channels
        )
    }
}
