/*
 * Satisfies requests for NotificationManager2 with a NotificationDispatcher, so callers see only
 * the interface type. Its Context, NotificationUseCase and StringResolver are resolved explicitly.
 * The launchRoute dependency is resolved by the type Kotlin infers from that constructor
 * parameter.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import app.resources5.StringResolver
import com.lanbevan.domain.usecase.NotificationUseCase
import com.lanbevan.notifications.NotificationDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sms.notifications.NotificationManager2

object PresentationModule155 : Function2<Scope, ParametersHolder, NotificationManager2> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationManager2 {
        return NotificationDispatcher(
                context = scope.get<Context>(),
                notificationUseCase = scope.get<NotificationUseCase>(),
                stringProvider = scope.get<StringResolver>(),
                launchRoute = scope.get())
    }
}
