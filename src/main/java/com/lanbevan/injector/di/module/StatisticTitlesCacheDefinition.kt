package com.lanbevan.injector.di.module

import bh.a_2
import org.koin.core.scope.Scope
import x9.StatisticTitlesCache

internal object StatisticTitlesCacheDefinition :
    Function2<Scope, a_2, StatisticTitlesCache> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): StatisticTitlesCache {
        // Returns a new instance on every invocation, with no dependencies.
        return StatisticTitlesCache()
    }
}
