/*
 * Drives the header of an area-chart statistics screen: a title showing an amount formatted in the
 * profile currency, and the year of the page centred in the chart. Chart scroll events push a page
 * index into centralIndexSubject. That index is forwarded to the statistics mediator and switched
 * onto the year stream for that page. When the main screen returns to MIDDLE the index resets to
 * 0, and reaching TOP re-arms the one-time chart-shown analytics event. Item clicks route either
 * to an account list or to an operations list for the clicked item's period.
 */
package com.lanbevan.statistics.area_chart

import com.lanbevan.core.main.mainrecyclerview.PagerHelper
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.statistics.StatisticsViewModel
import app.resources3.Log2
import app.resources3.Period
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import app.money.MoneyFormatter
import app.intro.IntroState
import java.util.Calendar
import java.util.Date

class AreaChartCommonViewModel(
    scheduler: com.lanbevan.domain.SchedulerProvider,
    mainActivityScrollTracker: IntroState,
    private val getCurrencyAction: ProfileCurrencyObservable,
    private val translationsStorage: CurrencyTranslationsStorage,
    private val router: AccountListNavigator,
    private val amountFormatter: MoneyFormatter,
    private val budgetPeriods: BudgetPeriodsHelper,
    private val areaChartProvider: AreaChartProvider,
    private val analytics: AnalyticsController,
    private val statisticsMediator: StatisticsViewModel
) : StatefulViewModel<AreaChartCommonUIModel, AreaChartEvent>(scheduler) {

    /**
     * Guards ACCOUNT_CHART_SHOWN so it is tracked once per visit: handleEvent sets it, and the TOP
     * scroll state clears it.
     */
    private var accountChartShown = false
    /**
     * Built on first use: profile currency, then its translation, then that translation's code.
     * replay(1).refCount() lets subscribers that overlap in time share one upstream subscription.
     */
    private val cachedCurrency: Observable<String> by lazy {
        getCurrencyAction.getCurrencyOnce()
            .flatMap { loadCurrencyModel(it) }
            .toObservable()
            .replay(1)
            .refCount()
    }
    /**
     * Starts at 0, so the year pipeline in init runs at once for page 0; later values come from
     * chart scrolls and MIDDLE resets.
     */
    private val centralIndexSubject = BehaviorSubject.createDefault(0)

    init {
        // startWith(MIDDLE) makes the first state handled immediately. distinctUntilChanged drops
        // repeats, so staying in MIDDLE does not reset the index again.
        val disposable = mainActivityScrollTracker
            .observeScrollState()
            .observeOn(viewModelScheduler)
            .startWith(PagerHelper.ScreenState.MIDDLE)
            .distinctUntilChanged()

        disposable
            .trackObservable()
            .subscribe(
                Consumer {
                    when (it) {
                        PagerHelper.ScreenState.MIDDLE -> {

                            // Recentres on page 0, which re-runs the mediator page sync and the
                            // year lookup below.
                            centralIndexSubject.onNext(0)
                        }

                        PagerHelper.ScreenState.TOP -> {
                            // Lets the chart-shown event be reported again
                            accountChartShown = false
                        }

                        else -> {
                        }
                    }
                },
                ScrollErrorLogger
            )

        // switchMap drops the previous index's year stream when a new index arrives. For example,
        // indices 0 then 3 leave only page 3's year in state.
        centralIndexSubject
            .observeOn(viewModelScheduler)
            .switchMap(::onCentralIndexChanged)
            .trackObservable()
            .subscribe(
                Consumer { year -> updateState { it.copy(year = year.toString()) } },
                YearErrorLogger
            )
    }

    /**
     * Side effect on every index passing through switchMap: the mediator's page is set before the
     * year stream is returned.
     */
    private fun onCentralIndexChanged(it: Int): ObservableSource<Int> {
        statisticsMediator.setPage(it)
        return observeYears(it)
    }

    fun observeChartData(): Observable<Unit> = areaChartProvider.observeSomethingChanged()

    /**
     * Title and year stay empty until the first currency and year emissions arrive.
     */
    override fun createInitialState() = AreaChartCommonUIModel("", "")

    /**
     * distinctUntilChanged skips state updates when successive periods for the page fall in the
     * same year.
     */
    private fun observeYears(it: Int) =
        budgetPeriods
            .getDatesByPage(it)
            .map(::extractYear)
            .distinctUntilChanged()

    /**
     * Only the period's start date counts, read in the default Calendar time zone. A period
     * running from December into January is labelled with December's year.
     */
    private fun extractYear(it: Pair<Date, Date>): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = it.first.time

        return calendar[Calendar.YEAR]
    }

    private fun loadCurrencyModel(currency: String) =
        translationsStorage
            .getTranslation(currency)
            .map { it.code }

    override fun handleEvent(event: AreaChartEvent) {
        when (event) {
            is Scrolled -> {
                // The title uses the first currency value. The subscription is added to
                // compositeDisposable so it is disposed with the view model.
                cachedCurrency
                    .firstOrError()
                    .subscribe(Consumer { currency ->
                        updateState {
                            it.copy(
                                title = amountFormatter
                                    .formatCurrency(event.value, currency, false)
                            )
                        }
                    }, CurrencyErrorLogger)
                    .addTo(compositeDisposable)

                // Sent after the title request; the mediator page and year update through the
                // pipeline built in init.
                centralIndexSubject.onNext(event.centralIndex)
            }

            is NavigateEvent ->
                router.openAccountList(event.accountIndex)

            is ItemClicked ->
                if (event.item.isAnotherAccount)
                    // Uses the chart's central index, not an index carried by the item.
                    router.openAccountList(event.centralIndex)
                else {

                    // blockingFirst blocks the calling thread until the item's page yields its
                    // date pair.
                    val (startPeriod, endPeriod) = budgetPeriods
                        .getDatesByPage(event.item.periodIndex)
                        .blockingFirst()

                    val period = Period(startPeriod, endPeriod)
                    router.openOperationsList(event.item.accountId
, period)
                }

            is ViewPositionChanged ->
                if (event.titleIsOnScreen && !accountChartShown) {
                    // Set before tracking, so further ViewPositionChanged events stay silent until
                    // the TOP state clears it.
                    accountChartShown = true
                    analytics.track(AnalyticsEvent(EventName.ACCOUNT_CHART_SHOWN))
                }
        }
    }

    /**
     * When AppState.instance.isFirstFlag is set the error is rethrown, otherwise it is only
     * logged. CurrencyErrorLogger and YearErrorLogger below have the same body and differ only in
     * which stream uses them.
     */
    private object ScrollErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) = logError(t)

        private fun logError(e: Throwable) {
            if (AppState.instance.isFirstFlag)
                throw e

            Log2.error(e)
        }
    }

    private object CurrencyErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) = logError(t)

        private fun logError(e: Throwable) {
            if (AppState.instance.isFirstFlag)
                throw e

            Log2.error(e)
        }
    }

    private object YearErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) = logError(t)

        private fun logError(e: Throwable) {
            if (AppState.instance.isFirstFlag)
                throw e

            Log2.error(e)
        }
    }
}
