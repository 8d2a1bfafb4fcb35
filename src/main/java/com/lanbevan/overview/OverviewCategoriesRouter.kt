/*
 * Turns overview-screen actions on categories into navigation calls on the injected Navigator and
 * pairs some of them with analytics events. Methods built with fromAction defer navigation until
 * the returned stream is subscribed, while showLockPitch navigates as soon as it is called. Each
 * premium pitch subscribes to showPremium's result and discards it. The observe methods hand back
 * the Maybe from the screen they open for the caller to consume.
 */
package com.lanbevan.overview

import app.analytics.CategoryAnalyticsTracker
import io.reactivex.Completable
import io.reactivex.Maybe
import app.budget.ui.Category
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType
import com.lanbevan.domain.utils.fromAction
import app.resources3.Period
import app.model.PredefinedAccountParams

class OverviewCategoriesRouter(
    private val reactiveActivities: Navigator,
    private val analyticsCategoryHelper: CategoryAnalyticsTracker
) {
    fun observeCategoryNames(): Maybe<String> {
        // Returns whatever the account screen emits; the screen is opened without a host and with
        // PredefinedAccountParams.empty.
        return reactiveActivities.openAccount(
            host = null,
            accountId = "",
            predefined = PredefinedAccountParams.empty
        )
    }

    /**
     * Runs on call rather than on subscription, unlike showPremiumPitch; the pitch source depends
     * on whether the expense or the income side was tapped.
     */
    fun showLockPitch(isExpense: Boolean) {
        val fromScreen = if (isExpense) {
            PitchFromScreen.EXPENSES_LOCK_2
        } else {
            PitchFromScreen.INCOMES_LOCK_2
        }
        reactiveActivities.showPremium(fromScreen).subscribe()
    }

    fun showPremiumPitch(isExpense: Boolean) = fromAction {
        val fromScreen = if (isExpense) {
            PitchFromScreen.CREATE_EXPENSE_LOCK_2
        } else {
            PitchFromScreen.CREATE_INCOME_LOCK_2
        }
        reactiveActivities.showPremium(fromScreen).subscribe()
    }

    fun showPremiumFromLabel(): Completable = fromAction {
        reactiveActivities.showPremium(PitchFromScreen.OVERVIEW_PITCH).subscribe()
    }

    fun viewCategory(
        id: String,
        period: Period,
        isExpense: Boolean
    ) = fromAction {
        // Only expense categories open the list with a summary.
        reactiveActivities.openOperationsList(
            type = OperationsListType.CATEGORIES,
            id = id,
            period = period,
            source = Value.SOURCE_LIST.value,
            withSummary = isExpense
        )

        // Logged after navigation is requested, inside the same deferred action.
        analyticsCategoryHelper.logCategoryViewShown(
            from = Value.OVERVIEW_SCREEN.value,
            id = id,
            period = period
        )
    }

    fun openOperationsHistory(category: Category, period: Period) = fromAction {
        // Uses the ACCOUNT list type with the category's id, and the event below logs the
        // category's name rather than its id.
        reactiveActivities.openOperationsList(
            type = OperationsListType.ACCOUNT,
            id = category.id,
            period = period,
            source = Value.SOURCE_LIST.value,
            withSummary = false
        )

        analyticsCategoryHelper.logAccountFeedShown(
            accountName = category.name
        )
    }

    /**
     * creationSource marks this as a manual add, and the Maybe emits whatever the SMS screen
     * returns.
     */
    fun observeManualAddResult(doAddToExpenses: Boolean): Maybe<String> =
        reactiveActivities.openSmsScreen(
            isExpense = doAddToExpenses,
            creationSource = Value.SOURCE_MANUAL_ADD.value
        )
}
