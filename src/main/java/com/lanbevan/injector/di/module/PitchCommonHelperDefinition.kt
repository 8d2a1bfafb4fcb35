/*
 * Builds a PitchCommonHelper from nine dependencies resolved by parameter type from the scope.
 * Each invoke call constructs a new helper and leaves the parameters unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.pitch.PitchCommonHelper
import org.koin.core.scope.Scope

internal object PitchCommonHelperDefinition : (Scope, ParametersHolder) -> PitchCommonHelper {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = PitchCommonHelper(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
