/*
 * Registers BudgetsChartPageDataInteractor as a Koin factory, resolving all twelve constructor
 * arguments by type on each request.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.budgets_chart.BudgetsChartPageDataInteractor
import org.koin.core.module.Module

internal fun Module.BudgetsChartPageDataInteractorFactory() = factory {
    BudgetsChartPageDataInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
}
