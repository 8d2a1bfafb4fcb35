/*
 * Routes the wizard promo cards to their screens and closes those screens again, always through
 * whichever activity ActivityTracker reports as current. When there is no current activity, or it
 * is not of the expected class, each method does nothing. Card types map either to activities
 * started for a result with distinct request codes, or to the bank-import flow from Navigator,
 * whose errors go to ErrorLoggingConsumer. The complete methods finish the matching activity with
 * RESULT_OK. The two show methods put tagged fragments into IdRes.containerLayout of the current
 * AppCompatActivity, reusing an existing fragment found by its tag.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SelectCategoriesAndBudgetsActivity
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SelectCategoriesFragment
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SetBudgetsFragment
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals.SelectGoalsActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEntityBottomSheetActivity
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.coinkeeper3.utils.extensions.startActivityForResultAnimated
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.AppState
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.model.promocards.WizardCardType
import io.reactivex.functions.Consumer
import app.resources3.Log2
import category.Category
import com.lanbevan.coinkeeper3.R
import app.resources2.IdRes

class WizardCardRouter(
    private val activityHolder: ActivityTracker,
    private val reactiveActivities: Navigator,
) {
    private fun observeActivities(bankImportSource: String? = null) {
        // routeByCardType calls this with no source; SuccessConsumer ignores emitted values, and
        // errors go to ErrorLoggingConsumer.
        reactiveActivities.launchBankImport(bankImportSource).subscribe(SuccessConsumer(), ErrorLoggingConsumer)
    }

    private fun openSelectBudgetsScreen() {
        activityHolder.currentActivity?.let {
            // The same activity class serves two cards: here the flag is true with request code
            // 1023, while openSelectCategoriesScreen passes false with 1020.
            it.startActivityForResultAnimated(
                intent = SelectCategoriesAndBudgetsActivity.createIntent(it, true),
                requestCode = 1023
            )
        }
    }

    private fun openSelectCategoriesScreen() {
        activityHolder.currentActivity?.let {
            it.startActivityForResultAnimated(
                intent = SelectCategoriesAndBudgetsActivity.createIntent(it, false),
                requestCode = 1020
            )
        }
    }

    private fun openSelectGoalsScreen() {
        activityHolder.currentActivity?.let {
            it.startActivityForResultAnimated(
                intent = SelectGoalsActivity.createIntent(it),
                requestCode = 1021
            )
        }
    }

    private fun openTrackMoneyScreen() {
        activityHolder.currentActivity?.let {
            it.startActivityForResultAnimated(
                intent = SnippetsEntityBottomSheetActivity.createIntent(it, ScreenOrderInteractorMode.STORY),
                requestCode = 1022
            )
        }
    }

    /**
     * Sets RESULT_OK before finish so the screen opened with request code 1022 returns success to
     * its launcher; if another activity is current, the call does nothing.
     */
    fun completeSnippetsSheet() {
        (activityHolder.currentActivity as? SnippetsEntityBottomSheetActivity)?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    fun completeCategoriesSelection() {
        (activityHolder.currentActivity as? SelectCategoriesAndBudgetsActivity)?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    fun completeGoalSelection() {
        (activityHolder.currentActivity as? SelectGoalsActivity)?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * Unmatched card types fall to the empty else branch and start nothing.
     */
    fun routeByCardType(cardType: WizardCardType) {
        when (cardType) {
            WizardCardType.SELECT_GOALS -> openSelectGoalsScreen()
            WizardCardType.CONNECT_IMPORT -> observeActivities()
            WizardCardType.SELECT_CATEGORIES_AND_BUDGETS -> openSelectCategoriesScreen()
            WizardCardType.TRACK_MONEY -> openTrackMoneyScreen()
            WizardCardType.SELECT_BUDGETS -> openSelectBudgetsScreen()
            else -> {}
        }
    }

    /**
     * Opened with startActivitySlide rather than for a result, so no request code is involved.
     */
    fun openPremiumPitch() {
        activityHolder.currentActivity?.let {
            it.startActivitySlide(
                PremiumPitchActivity.createIntent(
                    context = it,
                    fromScreen = PitchFromScreen.CREATE_CATEGORY_FROM_WIZARD_PROMO,
                    mode = ScreenOrderInteractorMode.STORY,

                )
            )
        }
    }

    fun showSelectCategoriesFragment() {
        (activityHolder.currentActivity as? AppCompatActivity)?.let { activity ->
            activity.supportFragmentManager.applyFragmentTransaction {
                // Looking the tag up first keeps repeated calls from adding a second copy: an
                // existing fragment is only shown, and add leaves any other fragment in the
                // container in place.
                val fragment = activity.supportFragmentManager.findFragmentByTag("select_categories_and_budgets_tag")
                if (fragment == null) {
                    add(
                        IdRes.containerLayout,
                        SelectCategoriesFragment.newFragment(),
                        "select_categories_and_budgets_tag"
                    )
                } else {
                    show(fragment)
                }
            }
        }
    }

    fun showSetBudgetsFragment(
        categories: List<Category>,
        addToBackStack: Boolean = true,
    ) {
        (activityHolder.currentActivity as? AppCompatActivity)?.let { activity ->
            activity.supportFragmentManager.applyFragmentTransaction {
                val fragment = activity.supportFragmentManager.findFragmentByTag("set_budgets_tag")
                if (fragment == null) {
                    // Custom animations are set only when the transaction also goes on the back
                    // stack, so a call with addToBackStack false swaps fragments without them.
                    if (addToBackStack) {
                        setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                    }
                    // replace removes whatever fragments currently occupy the container before
                    // adding this one under the tag.
                    replace(
                        IdRes.containerLayout,
                        SetBudgetsFragment.create(categories),
                        "set_budgets_tag"
                    )
                    if (addToBackStack) {
                        addToBackStack("set_budgets_tag")
                    }
                } else {
                    // An existing fragment is shown as it is, so the categories argument is
                    // ignored in this case.
                    show(fragment)
                }
            }
        }
    }

    /**
     * Ignores every emitted value; T & Any makes the parameter non-nullable.
     */
    private class SuccessConsumer<T> : Consumer<T> {
        override fun accept(t: T & Any) {
            // not used
        }
    }

    private object ErrorLoggingConsumer : Consumer<Throwable> {
        fun handleError(e: Throwable) {
            // When AppState's flag is set, the error is rethrown from the consumer rather than
            // logged; otherwise it goes to Log2.error.
            if (AppState.instance.isFirstFlag()) {
                throw e
            }
            Log2.error(e)
        }

        override fun accept(t: Throwable) {
            handleError(t)
        }
    }
}
