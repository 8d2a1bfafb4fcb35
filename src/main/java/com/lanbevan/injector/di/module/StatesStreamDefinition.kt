/*
 * Supplies StatesStream with no dependencies. Every invoke constructs a fresh instance, with the
 * return type inferred from the expression body.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.utils.StatesStream
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StatesStreamDefinition : Function2<Scope, ParametersHolder, StatesStream> {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        StatesStream()
}
