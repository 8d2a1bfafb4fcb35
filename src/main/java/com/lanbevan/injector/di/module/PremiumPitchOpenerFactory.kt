/*
 * Builds a PremiumPitchOpener, resolving its single constructor argument by type from the Koin
 * scope given to invoke.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.PremiumPitchOpener

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PremiumPitchOpenerFactory : Function2<Scope, ParametersHolder, PremiumPitchOpener> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): PremiumPitchOpener = PremiumPitchOpener(p1.get())
}
