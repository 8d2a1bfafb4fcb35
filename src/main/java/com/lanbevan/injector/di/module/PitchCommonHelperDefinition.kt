package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.pitch.PitchCommonHelper
import org.koin.core.scope.Scope

internal object PitchCommonHelperDefinition : (Scope, a_2) -> PitchCommonHelper {

    /**
     * All nine dependencies come from the scope and none from the parameters.
     */
    override fun invoke(scope: Scope, parameters: a_2) = PitchCommonHelper(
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
