/*
 * Opens category-related screens from whichever activity the ActivityTracker reports as current,
 * using a slide transition, and logs analytics when history screens open. Every method returns
 * null and does nothing when no activity is current, and Unit otherwise. Each intent comes from
 * the target activity's own factory, with the list source value passed as the origin where the
 * factory takes one.
 */
package app.navigation2

import app.analytics.CategoryAnalyticsTracker
import com.lanbevan.coinkeeper3.presentation.category.edit.CreateCategoryActivity
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType
import app.resources3.Period

class CategoryNavigator(
        private val activityHolder: ActivityTracker,
        private val analyticsCategoryHelper: CategoryAnalyticsTracker
) {

    fun openCreateCategory(isExpense: Boolean): Unit? = activityHolder.currentActivity?.let {
        val intent = CreateCategoryActivity.createIntent(it, isExpense, Value.SOURCE_LIST.value)
        it.startActivitySlide(intent)
    }

    /**
     * The two flags pick the pitch origin: for example isExpense=true, isLock=false gives
     * CREATE_EXPENSE_LOCK, and isExpense=false, isLock=true gives INCOMES_LOCK.
     */
    fun openExpensePitch(isExpense: Boolean, isLock: Boolean): Unit? = activityHolder.currentActivity?.let {
        val location =
                if (isExpense) {
                    if (isLock) PitchFromScreen.EXPENSES_LOCK
                    else PitchFromScreen.CREATE_EXPENSE_LOCK
                } else {
                    if (isLock) PitchFromScreen.INCOMES_LOCK
                    else PitchFromScreen.CREATE_INCOME_LOCK
                }
        val intent = PremiumPitchActivity.createIntent(context = it, fromScreen = location)
        it.startActivitySlide(intent)
    }

    fun openCategoryHistory(id: String, period: Period, showAll: Boolean): Unit? = activityHolder.currentActivity?.let {
        val intent = HistoryDetailsActivity.newIntent(it, OperationsListType.CATEGORIES, id, period, Value.SOURCE_LIST.value, showAll)
        it.startActivitySlide(intent)
        // Logging sits inside the let block, so it runs after the activity start and only when a
        // current activity exists.
        analyticsCategoryHelper.logCategoryViewShown(Value.SOURCE_LIST.value, id, period)
    }

    fun openTagHistory(id: String, period: Period, showAll: Boolean): Unit? = activityHolder.currentActivity?.let {
        val intent = HistoryDetailsActivity.newIntent(it, OperationsListType.TAGS, id, period, Value.SOURCE_LIST.value, showAll)
        it.startActivitySlide(intent)
        // Unlike category history, only the source is logged here, not the id or period.
        analyticsCategoryHelper.logTagSourceShown(Value.SOURCE_LIST.value)
    }
}
