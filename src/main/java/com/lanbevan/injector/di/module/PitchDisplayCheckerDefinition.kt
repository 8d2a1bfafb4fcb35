package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.pitch.PitchDisplayChecker
import org.koin.core.scope.Scope

internal object PitchDisplayCheckerDefinition :
    Function2<Scope, a_2, PitchDisplayChecker> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): PitchDisplayChecker {
        // All four arguments are resolved from the scope when this definition is invoked.
        return PitchDisplayChecker(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
