/*
 * Opens the screens that the category editor leads to. Both lock-pitch methods start
 * PremiumPitchActivity from whichever activity the tracker currently holds, and pick the
 * from-screen value by isExpense. Account creation and the category picker are handed to the
 * Navigator, and the view model chains their results into selecting the created category.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller

import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.fromAction
import app.model.PredefinedAccountParams

class EditOperationCategoriesRouter(
    private val activityHolder: ActivityTracker,
    private val reactiveActivities: Navigator
) {

    fun showOperationLockPitch(isExpense: Boolean) {
        // When no activity is current, nothing opens and no error is raised.
        activityHolder.currentActivity?.let { activity ->
            activity.startActivitySlide(
                PremiumPitchActivity.createIntent(
                    activity,
                    fromScreen = if (isExpense) PitchFromScreen.EXPENSES_LOCK_2 else PitchFromScreen.INCOMES_LOCK_2
                )
            )
        }
    }

    fun showAccountCreation() =
        reactiveActivities.openAccount(
            null,
            "",
            PredefinedAccountParams.ICON_WALLET
        )

    fun showCategoryPicker(isExpense: Boolean) =
        reactiveActivities.openSmsScreen(
            isExpense,
            Value.SOURCE_MANUAL_ADD.value
        )

    fun showCreateLockPitch(isExpense: Boolean) =
        fromAction {
            activityHolder.currentActivity?.let { activity ->
                activity.startActivitySlide(
                    PremiumPitchActivity.createIntent(
                        activity,
                        fromScreen = if (isExpense) PitchFromScreen.CREATE_EXPENSE_LOCK_2 else PitchFromScreen.CREATE_INCOME_LOCK_2
                    )
                )
            }
        }
}
