/*
 * Registers LineChartRouter as a Koin factory with two type-resolved dependencies.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.line_chart.LineChartRouter
import org.koin.core.module.Module

internal fun Module.LineChartRouterFactory() = factory {
    LineChartRouter(get(), get())
}
