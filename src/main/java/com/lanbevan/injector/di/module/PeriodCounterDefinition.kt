package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.statistics.PeriodCounter
import org.koin.core.scope.Scope

internal object PeriodCounterDefinition : Function2<Scope, a_2, PeriodCounter> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): PeriodCounter {
        // The one dependency comes from the scope, matched by parameter type.
        return PeriodCounter(scope.get())
    }
}
