/*
 * Creates DeepLinkSettings from its single dependency, which is looked up by type in the Koin
 * scope; parameters passed at the call site play no part.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.DeepLinkSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeepLinkSettingsDefinition :
    Function2<Scope, ParametersHolder, DeepLinkSettings> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeepLinkSettings {
        return DeepLinkSettings(
            scope.get()
        )
    }
}
