/*
 * Supplies NotificationsChannels with no dependencies. Each invoke constructs a new instance, and
 * the return type is inferred from the expression body.
 */
package com.lanbevan.injector.di.module

import scheduling.NotificationsChannels
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsChannelsDefinition : Function2<Scope, ParametersHolder, NotificationsChannels> {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        NotificationsChannels()
}
