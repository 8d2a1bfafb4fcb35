/*
 * Builds the bubble pager's UI model for one page by merging five streams: oldest operation date,
 * profile, expense zero state, the tooltip-closed flag and the main shortcut state. combineLatest
 * emits a new BubbleUiModel whenever any stream emits. It emits nothing until every stream has
 * emitted at least once.
 */
package com.lanbevan.statistics.bubbles

import io.reactivex.Observable
import app.chart.PageData
import com.lanbevan.core.main.mainrecyclerview.PagerHelper
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetOldestOperationDateAction
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.statistics.PeriodCounter
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ZeroStateRules
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import com.lanbevan.statistics.statzerostate.StatisticsZeroStateProvider
import app.resources3.Maybe
import app.model.Profile
import app.resources5.StringResolver
import app.intro.IntroState

internal class BubblesZeroStateViewModel(
    private val strings: StringResolver,
    private val localData: LocalData,
    private val oldestOperation: GetOldestOperationDateAction,
    private val profileAction: ProfileRepository,
    private val pagesCountCalculator: PeriodCounter,
    private val zeroStateProvider: StatisticsZeroStateProvider,
    private val mainScrollTracker: IntroState
) : DisposableViewModel() {

    /**
     * pageData and position are fixed for the life of the returned stream; only the five sources
     * change its output.
     */
    fun observeUiModel(pageData: PageData, position: Int): Observable<BubbleUiModel> {
        return Observable.combineLatest(
            oldestOperation.getOldest(true),
            profileAction.observeProfile(),
            zeroStateProvider.observeExpenses(),
            localData.bubblesZeroStateTooltipHasBeenClosedStream,
            mainScrollTracker.observeShortcutState()
        ) { oldestOperation: Maybe<java.util.Date>,
 profile: Profile, zeroState: StatisticsZeroState, bubblesZeroStateTooltipHasBeenClosed: Boolean, mainShortcutState: PagerHelper.CardShortcutState ->
            buildUiModel(pageData, position, oldestOperation, profile, zeroState, bubblesZeroStateTooltipHasBeenClosed, mainShortcutState)
        }
    }

    private fun buildUiModel(
        pageData: PageData,
        position: Int,
        oldestOperation: Maybe<java.util.Date>,

        profile: Profile,
        zeroState: StatisticsZeroState,
        bubblesZeroStateTooltipHasBeenClosed: Boolean,
        mainShortcutState: PagerHelper.CardShortcutState
    ): BubbleUiModel {
        // The page count depends on the oldest operation date, the profile and the zero state
        // together.
        val pagesCount = pagesCountCalculator.countPeriods(oldestOperation, profile, zeroState)
        // The default page number comes from the zero state alone.
        val defaultPageNum = ZeroStateRules.resolveMode(zeroState)
        // This read throws if the page's extra lacks the flag, and inside the combiner that turns
        // into an error on the returned stream.
        val hasZeroState = pageData.hasZeroState

        // The tooltip shows only when the shortcut is at BOTTOM, this page is in zero state and
        // the tooltip has not been closed; otherwise the text is empty. Position 0 gets one
        // string, and every later position gets the past variant.
        val bottomTooltipText =
            if (mainShortcutState == PagerHelper.CardShortcutState.BOTTOM && hasZeroState && bubblesZeroStateTooltipHasBeenClosed.not()) {
                if (position == 0) strings.getString(StringResources.onboarding_tooltip_zero_state)
                else strings.getString(StringResources.onboarding_tooltip_zero_state_past)
            } else ""

        return BubbleUiModel(pagesCount, defaultPageNum, bottomTooltipText)
    }
}
