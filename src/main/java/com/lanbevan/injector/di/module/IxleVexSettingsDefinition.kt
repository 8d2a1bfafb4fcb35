/*
 * Builds an IxleVexSettings from a service and properties that are both resolved by type from the
 * Koin scope, and ignores the parameters.
 */
package com.lanbevan.injector.di.module

import app.ixrinix.IxleVexSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IxleVexSettingsDefinition : Function2<Scope, ParametersHolder, IxleVexSettings> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IxleVexSettings = IxleVexSettings(
        service = scope.get(),
        properties = scope.get()
    )
}
