/*
 * Root type of the events that BudgetsChartViewModel.handleEvent dispatches on by subtype.
 */
package com.lanbevan.statistics.budgets_chart

sealed class BudgetsChartEvent
