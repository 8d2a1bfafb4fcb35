/*
 * Routes budget chart actions to screens through the injected Navigator and, for every action
 * except the lock, tracks an analytics event after navigating. No state is held beyond the three
 * collaborators, so the methods may be called in any order.
 */
package com.lanbevan.statistics.budgets_chart

import app.analytics.CategoryAnalyticsTracker
import app.resources3.Period
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType

class BudgetsChartActions(
    private val analyticsCategoryHelper: CategoryAnalyticsTracker,
    private val analytics: AnalyticsController,
    private val reactiveActivities: Navigator,
) {

    /**
     * Passes the same id and period to the category operations list and to the category view log,
     * which is tagged with the budget chart source.
     */
    fun openCategoryOperations(id: String, period: Period) {
        reactiveActivities.openOperationsList(
            OperationsListType.CATEGORIES, id, period, Value.SOURCE_LIST.value,
            false,
        )
        analyticsCategoryHelper.logCategoryViewShown(
            Value.BUDGET_CHART.value, id, period,
        )
    }

    /**
     * Unlike openOtherCategoryList, passes a null id to the categories tab and tags the shown
     * event with the setup source.
     */
    fun openSetupCategoryList(period: Period) {
        reactiveActivities.openCategoriesTab(period, null, true)
        analytics.track(
            event = AnalyticsEvent(
            EventName.CATEGORY_LIST_EXPENSE_SHOWN,
            listOf(Param.SOURCE to Value.BUDGET_CHART_SETUP.value),
        ))
    }

    fun openOtherCategoryList(period: Period, id: String) {
        reactiveActivities.openCategoriesTab(period, id, true)
        analytics.track(
            AnalyticsEvent(
                EventName.CATEGORY_LIST_EXPENSE_SHOWN,
                listOf(Param.SOURCE to Value.BUDGET_CHART_OTHER.value),
        ))
    }

    /**
     * Only navigates to the pitch screen; no analytics event is tracked here.
     */
    fun showBudgetsChartLock() {
        reactiveActivities.openPitch(
            false, false, PitchFromScreen.BUDGETS_CHART_LOCK,
        )
    }
}
