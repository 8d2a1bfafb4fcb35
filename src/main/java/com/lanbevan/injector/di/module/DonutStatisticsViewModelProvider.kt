/*
 * Holds a chart filter and a Koin scope so that building a DonutStatisticsViewModel can be put off
 * until invoke. Its RetainedObject return type lets it stand in wherever a retained-object builder
 * is expected.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.donut.DonutStatisticsViewModel
import app.statistics.model.CategoryFilter
import org.koin.core.scope.Scope
import retain.RetainedObject

class DonutStatisticsViewModelProvider(
    private val type: CategoryFilter,
    private val thisFactory: Scope
) : Function0<RetainedObject>{
    override fun invoke(): RetainedObject {
        // Each call builds a new instance; the filter is fixed as the fourth argument, and the
        // other fourteen are resolved by type from the scope.
        return DonutStatisticsViewModel(
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            type,
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get(),
            thisFactory.get()
        )
    }
}
