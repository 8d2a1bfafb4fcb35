/*
 * Turns taps on parts of the donut chart into navigation through Navigator, mostly paired with an
 * analytics record. Most methods first open a screen (the categories or tags tab, or an operations
 * list) and then log an event whose source value names the tapped element. The pitch-lock handler
 * only opens the premium screen and logs nothing. The methods share no state besides the three
 * injected collaborators, so they can be called in any order.
 */
package com.lanbevan.statistics.donut

import app.analytics.CategoryAnalyticsTracker
import app.resources3.Period
import app.statistics.model.CategoryFilter
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType
import com.lanbevan.domain.model.CategoriesScreenType
import com.lanbevan.domain.model.CategoryType

class DonutAnalytics(
    private val analyticsCategoryHelper: CategoryAnalyticsTracker,
    private val analytics: AnalyticsController,
    private val reactiveActivities: Navigator
) {

    /**
     * Chooses the expense or income list event from the type's isExpense flag.
     */
    private fun getCategoryListEvent(type: CategoryType): EventName {
        return if (type.isExpense) {
            EventName.CATEGORY_LIST_EXPENSE_SHOWN
        } else {
            EventName.CATEGORY_LIST_INCOME_SHOWN
        }
    }

    /**
     * The all-categories filter opens the tags screen on the expense tab, and a category-type
     * filter opens the tab matching its expense flag. Any other filter neither navigates nor logs.
     */
    fun trackMoreClicked(period: Period, type: CategoryFilter) {
        if (type == CategoryFilter.AllCategoriesFilter) {
            reactiveActivities.openCategoriesTab(period, null, showBudgets = false, startOnExpenseTab = true, type = CategoriesScreenType.TAGS)
            analytics.track(
                AnalyticsEvent(
                    EventName.TAG_LIST_SHOWN, listOf(
                        Pair(Param.SOURCE, Value.MORE_TAGS.value)
                    )
                )
            )
        } else if (type is CategoryFilter.CategoryTypeFilter) {
            reactiveActivities.openCategoriesTab(period, null, false, type.isExpense())
            analytics.track(
                AnalyticsEvent(
                    getCategoryListEvent(type.categoryType)
, listOf(
                        Pair(Param.SOURCE, Value.MORE_DONUT.value)
                    )
                )
            )
        }
    }

    /**
     * Always opens the expense tab and logs the expense list event, whatever the period.
     */
    fun trackTooltipClicked(period: Period) {
        reactiveActivities.openCategoriesTab(period, null, false, true)
        analytics.track(
            AnalyticsEvent(
                EventName.CATEGORY_LIST_EXPENSE_SHOWN, listOf(
                    Pair(Param.SOURCE, Value.DONUT_TOOLTIP.value)
                )
            )
        )
    }

    /**
     * Unlike trackMoreClicked, which passes null, this passes the tapped id as the second
     * navigation argument and picks the tab from the category type.
     */
    fun trackOtherCategoryClicked(type: CategoryType, period: Period, id: String) {
        reactiveActivities.openCategoriesTab(period, id, false, type.isExpense)
        analytics.track(
            AnalyticsEvent(
                getCategoryListEvent(type), listOf(
                    Pair(Param.SOURCE, Value.OTHER_DONUT.value)
                )
            )
        )
    }

    /**
     * Logs through CategoryAnalyticsTracker rather than AnalyticsController, with the donut as the
     * source.
     */
    fun trackCategoryClicked(id: String, period: Period) {
        reactiveActivities.openOperationsList(OperationsListType.CATEGORIES, id, period, Value.SOURCE_LIST.value, false)
        analyticsCategoryHelper.logCategoryViewShown(Value.DONUT.value, id, period)
    }

    /**
     * No analytics event is sent here; the flag only selects which pitch source the premium screen
     * receives.
     */
    fun trackPitchLockClicked(isExpense: Boolean) {
        reactiveActivities.showPremium(
            if (isExpense) {
                PitchFromScreen.EXPENSE_PIE_LOCK
            } else {
                PitchFromScreen.INCOMEPIE_PIE_LOCK
            }
        )
    }

    /**
     * This call differs from trackCategoryClicked's only in the list type, the name argument and
     * the final flag, which is true here.
     */
    fun trackTagGroupClicked(tagGroupName: String, period: Period) {
        reactiveActivities.openOperationsList(OperationsListType.TAGS, tagGroupName, period, Value.SOURCE_LIST.value, true)
        analyticsCategoryHelper.logTagSourceShown(Value.DONUT.value)
    }

    fun trackOtherTagsClicked(period: Period, tagGroupName: String) {
        // Passes the tag group name with the TAGS screen type, and the tab argument is fixed to
        // expense.
        reactiveActivities.openCategoriesTab(period, null, false, true, tagGroupName, CategoriesScreenType.TAGS)
        analytics.track(
            AnalyticsEvent(
                EventName.TAG_LIST_SHOWN, listOf(
                    Pair(Param.SOURCE, Value.OTHER_TAGS.value)
                )
            )
        )
    }
}
