/*
 * Turns several reactive sources into one LineChartCommonUiModel stream: the oldest operation date
 * combined with the profile gives the page count and budget start, the central page index gives
 * the year, and an entity counter gives the change count. The central index is shared state held
 * in a BehaviorSubject. Chart scroll events push new values into it, and a return of the host
 * screen to MIDDLE resets it to 0. It also drives setPage on the statistics mediator. A separate
 * flag makes the LINE_CHART_SHOWN event fire once per visit until the screen state reaches TOP.
 */
package com.lanbevan.statistics.line_chart

import com.lanbevan.core.main.mainrecyclerview.PagerHelper
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.EntityCountAction
import com.lanbevan.domain.actions.GetOldestOperationDateAction
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.statistics.PeriodCounter
import com.lanbevan.statistics.StatisticsViewModel
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.Period
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import app.intro.IntroState
import java.util.Calendar
import java.util.Date

class LineChartViewModel(
    private val oldestOperation: GetOldestOperationDateAction,
    private val pagesCountCalculator: PeriodCounter,
    private val profileAction: ProfileRepository,
    private val operationsChanges: EntityCountAction,
    private val budgetPeriods: BudgetPeriodsHelper,
    private val schedulers: SchedulerProvider,
    private val router: LineChartRouter,
    private val analytics: AnalyticsController,
    private val statisticsMediator: StatisticsViewModel,
    mainActivityScrollTracker: IntroState
) : DisposableViewModel() {

    /**
     * Holds the last change count seen by the combiner. Because observeDataStream defers
     * construction, a new subscription passes this latest value to observeCount.
     */
    private var operationsChangesCount = 0
    /**
     * Set when the title first comes on screen and cleared on TOP, so at most one LINE_CHART_SHOWN
     * event is sent between resets.
     */
    private var lineChartShown = false

    /**
     * The default of 0 lets combineLatest and the year stream emit without waiting for a scroll,
     * and new subscribers get the current index replayed.
     */
    private val centralIndexSubject = BehaviorSubject.createDefault(0)

    /**
     * startWith MIDDLE applies the reset path once at creation, and distinctUntilChanged stops
     * repeated MIDDLE states from resetting a page the user has scrolled to.
     */
    init {
        (
            mainActivityScrollTracker.observeScrollState()
                .startWith(PagerHelper.ScreenState.MIDDLE)
                .distinctUntilChanged()
        ).trackObservable().subscribe(
            Consumer<PagerHelper.ScreenState> {
                when (it) {
                    PagerHelper.ScreenState.TOP -> lineChartShown = false
                    // Resetting to 0 flows through both the year stream and buildDataStream, so
                    // the chart and the mediator page return to index 0 together.
                    PagerHelper.ScreenState.MIDDLE -> centralIndexSubject.onNext(0)
                    else -> {
                    }
                }
            },
            ErrorLogger
        )
    }

    private fun buildDataStream(): Observable<LineChartCommonUiModel> {
        // Emits nothing until all four sources have emitted once, then emits on a change in any of
        // them.
        return Observable.combineLatest(
            createSectionsCountStream(),
            createYearStream(),
            operationsChanges.observeCount(operationsChangesCount),
            centralIndexSubject
        ) { sections, year, operationsChangesCount, centralIndex ->
            val maxSectionsCount = sections.first
            val budgetStartDate = sections.second

            // Runs on every emission, including ones caused by profile or count changes, so the
            // mediator is re-sent the current index each time.
            statisticsMediator.setPage(centralIndex)
            this.operationsChangesCount = operationsChangesCount

            LineChartCommonUiModel(
                year.toString(),
                maxSectionsCount,
                budgetStartDate.time,
                operationsChangesCount,
            )
        }
    }

    /**
     * distinctUntilChanged relies on Pair equality, so profile updates that change neither the
     * page count nor the budget start date are dropped.
     */
    private fun createSectionsCountStream(): Observable<Pair<Int, Date>> {
        return Observable.combineLatest(
            createOldestOperationDateStream(),
            profileAction.observeProfile()
        ) { oldestDateMaybe, profile ->
            val pagesCount = pagesCountCalculator.countPeriods(
                oldestDateMaybe,
                profile,
                StatisticsZeroState.empty()
            )

            pagesCount to profile.budgetStartDate
        }.distinctUntilChanged()
    }

    /**
     * The combiner treats getOldest(true) as expenses and getOldest(false) as incomes.
     */
    private fun createOldestOperationDateStream(): Observable<Maybe<Date>> {
        return Observable.combineLatest(
            oldestOperation.getOldest(true),
            oldestOperation.getOldest(false)
        ) { oldestExpense, oldestIncome ->
            pickOldestOperation(oldestExpense, oldestIncome)
        }.distinctUntilChanged()
    }

    // Picks the earlier of the two dates, falling back to whichever one is present.
    private fun pickOldestOperation(
        oldestExpense: Maybe<Date>,
        oldestIncome: Maybe<Date>
    ): Maybe<Date> {
        var resultDate = oldestExpense
        val bothPresent = oldestExpense.isSome() && oldestIncome.isSome()

        if (bothPresent) {
            val expenseDate = oldestExpense.getOrNull()!!
            val incomeDate = oldestIncome.getOrNull()!!

            // Ties go to income. For example, with expense on the 5th and income on the 3rd,
            // expense is not before income, so income is returned, and the same happens when both
            // dates are equal.
            val expenseNotBeforeIncome = !expenseDate.before(incomeDate)

            if (expenseNotBeforeIncome) {
                resultDate = oldestIncome
            }

        } else if (!oldestExpense.isSome()) {
            // Income is returned whether or not it is present, so with neither date present the
            // result is empty.
            resultDate = oldestIncome
        }

        return resultDate
    }

    /**
     * switchMap drops the period lookup for the previous index, so a late year from an old page
     * cannot overwrite the current one.
     */
    private fun createYearStream(): Observable<Int> {
        return centralIndexSubject
            .distinctUntilChanged()
            .switchMap { createPeriodsStream(it) }
            .distinctUntilChanged()
    }

    private fun createPeriodsStream(centralIndex: Int): ObservableSource<Int> {
        return budgetPeriods
            .getDatesByPage(centralIndex)
            .map { pair ->
                val calendar = Calendar.getInstance()
                // Takes the year of the pair's first date in the device's default time zone.
                calendar.timeInMillis = pair.first.time

                calendar.get(Calendar.YEAR)
            }
    }

    fun onEvent(chartEvent: ChartEvent) {
        when (chartEvent) {
            is ScrollPositionEvent -> {
                centralIndexSubject.onNext(chartEvent.position)
            }

            is MoreDetailsClicked -> {
                // If extras has no "period" entry or it is not a Period, the click does nothing.
                val period = chartEvent.centralItem.extras["period"]

                if (period is Period) router.openCategoryList(period)
            }

            is ViewPositionChanged -> {
                // True only on the first report of the title being on screen since the last reset.
                val chartEnteredScreen = chartEvent.titleIsOnScreen && !lineChartShown

                if (chartEnteredScreen) {
                    lineChartShown = true

                    analytics.track(AnalyticsEvent(EventName.LINE_CHART_SHOWN))
                }
            }
        }
    }

    fun observeCentralIndex(): Observable<Int> {
        return centralIndexSubject
    }

    /**
     * defer builds a new chain for each subscriber and reads operationsChangesCount at subscribe
     * time, and subscribeOn moves the subscription work to the io scheduler.
     */
    fun observeDataStream(): Observable<LineChartCommonUiModel> {
        return Observable
            .defer { buildDataStream() }
            .subscribeOn(schedulers.io())
    }

    /**
     * Rethrows when AppState.instance.isFirstFlag is true and otherwise only logs the error,
     * letting the subscription end without a crash.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            val shouldThrow = AppState.instance.isFirstFlag

            if (shouldThrow) throw e
            else Log2.error(e)
        }
    }
}
