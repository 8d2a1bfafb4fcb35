/*
 * Creates ExperimentSettings with a single dependency whose type Kotlin infers from the
 * constructor and Koin resolves from the scope at invocation time.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.ExperimentSettings
import org.koin.core.scope.Scope

internal object ExperimentSettingsDefinition : (Scope, ParametersHolder) ->  ExperimentSettings {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): ExperimentSettings =
        ExperimentSettings(
            Scope.get()
        )
}
