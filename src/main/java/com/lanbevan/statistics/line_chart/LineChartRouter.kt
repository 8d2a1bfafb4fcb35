/*
 * Opens the categories tab for a given period from the line chart and records an analytics event
 * naming the line chart's "more" action as the source.
 */
package com.lanbevan.statistics.line_chart

import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import app.resources3.Period

class LineChartRouter(
    private val analytics: AnalyticsController,
    private val reactiveActivities: Navigator
) {
    fun openCategoryList(period: Period) {
        reactiveActivities.openCategoriesTab(period, null, false, true)
        // Tracking runs after the navigation call, and its source parameter is the raw string from
        // Value.LINE_CHART_MORE.
        analytics.track(
            AnalyticsEvent(
                EventName.CATEGORY_LIST_EXPENSE_SHOWN,
                listOf(Param.SOURCE to Value.LINE_CHART_MORE.value)
            )
        )
    }
}
