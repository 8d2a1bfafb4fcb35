/*
 * Registers LineChartDataSource as a Koin factory, built freshly with four resolved dependencies.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.line_chart.LineChartDataSource
import org.koin.core.module.Module

internal fun Module.LineChartDataSourceFactory() = factory {
    LineChartDataSource(get(), get(), get(), get())
}
