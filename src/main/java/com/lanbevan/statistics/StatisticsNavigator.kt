/*
 * Routes the statistics screens to other screens. List and premium navigation go through the
 * injected Navigator, while screens started here use the activity that the ActivityTracker reports
 * as current. Each method that needs an activity returns silently when there is none, so a call
 * made while no activity is current is dropped. The lock and creation pitch methods return the
 * Navigator's Maybe for the caller to subscribe to.
 */
package com.lanbevan.statistics

import app.analytics.CategoryAnalyticsTracker
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import io.reactivex.Maybe
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType
import com.lanbevan.statistics.details.StatisticsDetailsActivity
import com.lanbevan.statistics.verticalstats.VerticalStatsActivity
import app.resources3.Period

class StatisticsNavigator(
    private val reactiveActivities: Navigator,
    private val activityHolder: ActivityTracker,
    private val analyticsCategoryHelper: CategoryAnalyticsTracker,
) {

    /**
     * Builds the scene transition from the given view and name pairs, so the shared elements
     * animate into the vertical stats screen.
     */
    private fun launchVerticalStats(viewToNameList: List<Pair<View, String>>) {
        val activity = activityHolder.currentActivity ?: return
        val intent = VerticalStatsActivity.createIntent(activity)
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *viewToNameList.toTypedArray()).toBundle())
    }

    fun observeCreationPitch(isIncome: Boolean, creationSource: String): Maybe<String> = reactiveActivities.openSmsScreen(isIncome, creationSource)

    /**
     * Opens the list by category and passes null as the lazy loading argument. Unlike
     * openOperationsList, it logs no analytics event.
     */
    fun openCategoryOperations(period: Period, id: String) {
        reactiveActivities.openOperationsList(
            OperationsListType.CATEGORIES,
            id,
            period,
            Value.SOURCE_LIST.value,
            null,
        )
    }

    fun openOperationsList(
        id: String,
        period: Period,
        type: OperationsListType = OperationsListType.ACCOUNT,
        lazyLoading: Boolean = false
    ) {
        reactiveActivities.openOperationsList(type, id, period, Value.SOURCE_LIST.value, lazyLoading)
        // This is logged after the navigation call, using the same source value that was passed to
        // it.
        analyticsCategoryHelper.logAccountSourceShown(Value.SOURCE_LIST.value)
    }

    fun observeLockPitch(isCurrentTypeExpense: Boolean, isPitchForExpense: Boolean): Maybe<Any> {

        // Picks one of four screens from the two flags. For example, an expense current type with
        // an income pitch gives CREATE_EXPENSE_LOCK.
        val screen = if (isCurrentTypeExpense) {
            if (isPitchForExpense) PitchFromScreen.EXPENSES_LOCK else PitchFromScreen.CREATE_EXPENSE_LOCK
        } else {
            if (isPitchForExpense) PitchFromScreen.INCOMES_LOCK else PitchFromScreen.CREATE_INCOME_LOCK
        }

        return reactiveActivities.showPremium(screen)
    }

    fun observeBubbleLock(): Maybe<Any> = reactiveActivities.showPremium(PitchFromScreen.BUBBLE_LOCK)

    fun openStatisticsDetails(isCurrentTypeExpense: Boolean) {
        val startedActivity = activityHolder.currentActivity ?: return
        startedActivity.startActivitySlide(StatisticsDetailsActivity.newIntent(startedActivity, isCurrentTypeExpense))
    }

    fun openCategoryHistory(period: Period, id: String) {
        reactiveActivities.openCategoriesTab(period, id, true)


    }

    fun openVerticalStatsWithTransitions(viewToNameList: List<Pair<View, String>>) {
        // Posting defers the launch to a later pass of the main thread, and the current activity
        // is read only when that pass runs.
        mainHandler.post { launchVerticalStats(viewToNameList) }
    }

    fun finishScreen() {
        activityHolder.currentActivity?.finishAfterTransition()
    }
}
