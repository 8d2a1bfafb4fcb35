/*
 * Creates the StartScreenRouter for Koin, resolving its activity holder from the scope; anything
 * passed in params is ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.profile.startscreen.StartScreenRouter
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object StartScreenRouterFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): StartScreenRouter = StartScreenRouter(
        activityHolder = scope.get()
    )
}
