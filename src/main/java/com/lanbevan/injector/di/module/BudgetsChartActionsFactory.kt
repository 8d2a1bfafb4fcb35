/*
 * Registers BudgetsChartActions as a Koin factory, built anew on each resolution.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.budgets_chart.BudgetsChartActions
import org.koin.core.module.Module

internal fun Module.BudgetsChartActionsFactory() = factory {
    BudgetsChartActions(get(), get(), get())
}
