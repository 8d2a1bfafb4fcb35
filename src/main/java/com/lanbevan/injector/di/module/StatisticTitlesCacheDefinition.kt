/*
 * Creates a StatisticTitlesCache through its no-argument constructor on each invocation, ignoring
 * the scope and the supplied parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import titles.StatisticTitlesCache

internal object StatisticTitlesCacheDefinition :
    Function2<Scope, ParametersHolder, StatisticTitlesCache> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): StatisticTitlesCache {
        return StatisticTitlesCache()
    }
}
