/*
 * Constructs a PitchDisplayChecker whose four constructor arguments are each resolved from the
 * scope by the type the constructor expects. Parameters are ignored, and each call returns a new
 * checker.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.pitch.PitchDisplayChecker
import org.koin.core.scope.Scope

internal object PitchDisplayCheckerDefinition :
    Function2<Scope, ParametersHolder, PitchDisplayChecker> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PitchDisplayChecker {
        return PitchDisplayChecker(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
