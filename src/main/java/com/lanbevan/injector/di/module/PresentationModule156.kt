package com.lanbevan.injector.di.module

import android.content.Context
import com.lanbevan.notifications.NotificationCanceller
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sms.notifications.NotificationRemover

/**
 * NotificationRemover is satisfied by a new NotificationCanceller built from the scope's Context.
 */
object PresentationModule156 : Function2<Scope, ParametersHolder, NotificationRemover> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationRemover {
        return NotificationCanceller(
                context = scope.get<Context>())
    }
}
