/*
 * Builds the TimeSource binding as an AppInstallTimeProvider, taking its context from the Koin
 * scope by type; if the scope has no context binding, resolution fails.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.utils.TimeSource
import com.lanbevan.injector.utils.AppInstallTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppInstallTimeProviderDefinition : Function2<Scope, ParametersHolder, TimeSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TimeSource =
        AppInstallTimeProvider(context = p1.get())
}
