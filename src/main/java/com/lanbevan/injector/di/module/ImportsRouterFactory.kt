/*
 * Creates the ImportsRouter for Koin, with the activity holder taken from the scope; the params
 * argument goes unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.profile.imports.ImportsRouter
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object ImportsRouterFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): ImportsRouter = ImportsRouter(
        activityHolder = scope.get()
    )
}
