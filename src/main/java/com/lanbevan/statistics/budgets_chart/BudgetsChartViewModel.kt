/*
 * Drives the budgets chart. A page-number subject chooses which page's data to load, and each page
 * becomes a ui model whose pagesCount is counted from the oldest operation date, the profile and
 * the common zero state. Scroll state from the intro tracker is paired with the expenses zero
 * state. In the MIDDLE state the page number jumps to the page that ZeroStateRules.resolveMode
 * picks, and the TOP state re-arms the shown analytics event. Callers subscribe through
 * observeBudgets, and handleEvent feeds navigation, routing and analytics into the same subject
 * and flags.
 */
package com.lanbevan.statistics.budgets_chart

import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.lanbevan.core.main.mainrecyclerview.PagerHelper.ScreenState
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetOldestOperationDateAction
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.statistics.PeriodCounter
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ZeroStateRules
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import com.lanbevan.statistics.statzerostate.StatisticsZeroStateProvider
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.Period
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import app.model.Profile
import app.resources5.StringResolver
import app.intro.IntroState

class BudgetsChartViewModel(
    private val strings: StringResolver,
    private val oldestOperation: GetOldestOperationDateAction,
    private val pagesCountCalculator: PeriodCounter,
    private val periodFormatter: RuDateFormatter,
    private val profileAction: ProfileRepository,
    private val pageData: BudgetsChartPageDataInteractor,
    private val schedulers: SchedulerProvider,
    private val zeroStateProvider: StatisticsZeroStateProvider,
    private val router: BudgetsChartActions,
    private val analytics: AnalyticsController,
    mainActivityScrollTracker: IntroState,
) : DisposableViewModel() {

    /**
     * Keeps BUDGETS_CHART_SHOWN to one tracked event until the screen scrolls back to TOP.
     */
    private var hasSentShownEvent = false

    /**
     * Current page number; it starts at 0, and being a BehaviorSubject it replays the latest value
     * to each new combined stream.
     */
    private val pageNumSubject = BehaviorSubject.createDefault(0)

    /**
     * startWith(MIDDLE) lets the first expenses emission set the page before any scroll event.
     * switchMap drops the previous expenses stream on each scroll change, and distinctUntilChanged
     * skips repeated state and expenses pairs.
     */
    init {
        (
            mainActivityScrollTracker
                .observeScrollState()
                .startWith(ScreenState.MIDDLE)
                .switchMap { scrollStateStream(it) }
                .distinctUntilChanged()
        ).trackObservable()
            .subscribe(Consumer {
                val (scrollState, stat) = it
                when (scrollState) {
                    ScreenState.MIDDLE -> pageNumSubject.onNext(ZeroStateRules.resolveMode(stat))
                    ScreenState.TOP -> hasSentShownEvent = false
                    else -> Unit
                }
            }, ErrorLogConsumer)
    }

    /**
     * Subtypes other than the three handled here are ignored.
     */
    fun handleEvent(event: BudgetsChartEvent) {
        when (event) {
            is NavigateToPage ->
                pageNumSubject.onNext(event.pageNum)

            is OpenSetupCategoryList ->
                router.openSetupCategoryList(event.category)

            is HasZeroState -> {
                // Tracks only when needShow is true and the flag is still clear, so repeated
                // HasZeroState events send one event.
                if (event.needShow && !hasSentShownEvent) {
                    hasSentShownEvent = true
                    analytics.track(AnalyticsEvent(EventName.BUDGETS_CHART_SHOWN))
                }
            }
            else -> Unit
        }
    }

    fun observeBudgets(): Observable<BudgetsChartCommonUiModel> {
        // defer builds a fresh combined chain for each subscriber, and subscription starts on the
        // io scheduler.
        return Observable.defer { buildCombinedStream() }.subscribeOn(schedulers.io())
    }

    /**
     * Tags each expenses zero-state emission with the scroll state that started this inner stream.
     */
    private fun scrollStateStream(scrollState: ScreenState) =
        zeroStateProvider.observeExpenses()
.map { scrollState to it }

    private fun buildCombinedStream(): Observable<BudgetsChartCommonUiModel> {
        // distinctUntilChanged skips pushing the same page again, so a second NavigateToPage(2) in
        // a row does not reload page 2.
        val pageNumStream = pageNumSubject.distinctUntilChanged().observeOn(schedulers.io())
        // switchMap drops the previous page's data stream as soon as the page number changes.
        val dataStream = pageNumStream.switchMap { pageStream(it) }
        // combineLatest waits until all three sources have emitted once, then rebuilds the model
        // whenever any one of them emits.
        return Observable.combineLatest(oldestOperation.getOldest(true), profileAction.observeProfile(), dataStream) { oldest, profile, pageData ->
            buildUiModel(oldest, profile, pageData)
        }
    }

    private fun pageStream(pageNum: Int): ObservableSource<Pair<BudgetsChartCommonUiModel, StatisticsZeroState>> {
        return pageData.observePageData(pageNum)
            .map { toPageUiModel(pageNum, it) }
    }

    private fun buildUiModel(
        oldestOperation: Maybe<Date>,
        profile: Profile,
        pageData: Pair<BudgetsChartCommonUiModel, StatisticsZeroState>,
    ): BudgetsChartCommonUiModel {
        val (model, statisticsZeroState) = pageData
        // Copies the page model and replaces only pagesCount with the counted number of periods.
        return BudgetsChartCommonUiModel(
            model.pageNum,
            model.period,
            model.title,
            model.formattedPeriod,
            pagesCountCalculator.countPeriods(
                oldestOperation,
                profile,
                statisticsZeroState
            ),
            model.needLighten,
            model.hash,
        )
    }

    private fun toPageUiModel(
        pageNum: Int,
        data: BudgetsChartPageData,
    ): Pair<BudgetsChartCommonUiModel, StatisticsZeroState> {
        // pagesCount keeps its default 0 here. hash comes from the sections list's hashCode, so
        // equal section lists give equal hashes.
        val model = BudgetsChartCommonUiModel(
            pageNum = pageNum,
            title = strings.getString(StringResources.stats_bugdets_title),
            formattedPeriod = periodFormatter.formatPeriod(
                Period(
                    data.startDate,
                    data.endDate
                )
            ),
            needLighten = data.thisPageHasZeroState,
            hash = data.sections.hashCode(),
            period = Period(data.startDate, data.endDate),
        )
        // The common zero state travels beside the model so that buildUiModel can pass it to the
        // page counter.
        return model to data.commonZeroState
    }

    /**
     * Serves as the onError handler of the scroll subscription in init.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = logError(t)
        private fun logError(e: Throwable) {
            // With AppState.instance.isFirstFlag set, errors are rethrown rather than only logged.
            if (AppState.instance.isFirstFlag) {
                // An exception thrown from an RxJava onError consumer is passed on to
                // RxJavaPlugins' global error handler.
                throw e
            } else {
                Log2.error(e)
            }
        }
    }
}
