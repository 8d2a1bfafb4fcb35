package com.lanbevan.injector.di.module

import android.content.Context
import com.lanbevan.notifications.NotificationCanceller
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sms.notifications.NotificationRemover as NotificationChannels

/**
 * NotificationChannels is satisfied by a new NotificationCanceller built from the scope's Context.
 */
object PresentationModule156 : Function2<Scope, ParametersHolder, NotificationChannels> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationChannels {
        return NotificationCanceller(
                context = scope.get<Context>())
    }
}
