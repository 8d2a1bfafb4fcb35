/*
 * Builds a PeriodCounter from one scope-resolved dependency, creating a new counter per invocation
 * and ignoring any parameters passed in.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.statistics.PeriodCounter
import org.koin.core.scope.Scope

internal object PeriodCounterDefinition : Function2<Scope, ParametersHolder, PeriodCounter> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PeriodCounter {
        return PeriodCounter(scope.get())
    }
}
