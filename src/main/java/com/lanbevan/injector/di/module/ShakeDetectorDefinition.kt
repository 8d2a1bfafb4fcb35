/*
 * Constructs a ShakeDetector from two scope-resolved dependencies on every invoke, ignoring the
 * passed parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.debug.ShakeDetector
import org.koin.core.scope.Scope

internal object ShakeDetectorDefinition : (Scope, ParametersHolder) -> ShakeDetector {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ShakeDetector =
        ShakeDetector(scope.get(), scope.get())
}
