/*
 * Opens account-related screens and logs an analytics event for each navigation. The account list
 * is started from whichever activity is current. Operations-list opening is delegated to the
 * Navigator, and its source is reported to the category tracker.
 */
package com.lanbevan.statistics.area_chart

import app.analytics.CategoryAnalyticsTracker
import app.resources3.Period
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType

class AccountListNavigator(
    private val activityHolder: ActivityTracker,
    private val analytics: AnalyticsController,
    private val analyticsCategoryHelper: CategoryAnalyticsTracker,
    private val reactiveActivities: Navigator,
) {

    fun openAccountList(index: Int) {
        // If no activity is current, nothing is opened and no event is tracked, so the call
        // silently does nothing.
        activityHolder.currentActivity?.also {
            it.startActivitySlide(AreaChartDetailsActivity.newIntent(it, index))
            analytics.track(
                AnalyticsEvent(
                    EventName.ACCOUNT_LIST_SHOWN,
                    listOf(Param.SOURCE to Value.MORE_ACCOUNT.value)
                )
            )
        }
    }

    fun openOperationsList(id: String, period: Period) {
        // The same source value goes to both the navigator and the tracker, so the opened screen
        // and the logged event report one source.
        val source = Value.SOURCE_LIST.value
        reactiveActivities.openOperationsList(OperationsListType.ACCOUNT, id, period, source, false)
        analyticsCategoryHelper.logAccountSourceShown(source)
    }
}
