/*
 * Produces the header models for the donut statistics pages of one category filter and handles
 * their UI events. The current page lives in pageNumSubject, which starts at 0. PageSelected
 * events push new pages into it, and so does the init subscription, which picks a page from the
 * zero state whenever the scroll state is MIDDLE. Each new page number loads its data on the io
 * scheduler into a draft model. combineLatest then merges that draft with the tooltip,
 * oldest-operation date and profile streams to add the tooltip, page count and subtitle. onEvent
 * records tooltip interaction in localData and sends analytics, and the shown event is logged at
 * most once between visits to TOP.
 */
package com.lanbevan.statistics.donut

import app.analytics.TooltipTracker
import com.lanbevan.core.main.mainrecyclerview.PagerHelper.ScreenState
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetOldestOperationDateAction
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.statistics.PeriodCounter
import com.lanbevan.statistics.StatisticsViewModel
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ZeroStateRules
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.Period
import app.statistics.model.CategoryFilter
import app.statistics.model.CategoryFilter.AllCategoriesFilter
import app.statistics.model.CategoryFilter.CategoryTypeFilter
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import app.model.Profile
import app.money.MoneyFormatter
import app.resources5.StringResolver
import app.intro.IntroState

class DonutStatisticsViewModel
(
    private val strings: StringResolver,
    private val router: DonutAnalytics,
    private val localData: LocalData,
    private val type: CategoryFilter,
    private val analytics: AnalyticsController,
    private val tooltipAnalytics: TooltipTracker,
    mainActivityScrollTracker: IntroState,
    private val interactor: DonutPageDataInteractor,
    private val amountFormatter: MoneyFormatter,
    private val periodFormatter: RuDateFormatter,
    private val schedulers: FlowSet,
    private val oldestOperation: GetOldestOperationDateAction,
    private val profileAction: ProfileRepository,
    private val pagesCountCalculator: PeriodCounter,
    private val statisticsMediator: StatisticsViewModel,
)
    : DisposableViewModel()
{
    // Holds the last titleIsOnScreen reported by ViewPositionChanged, so the shown event fires
    // only when the title goes from off-screen to on-screen.
    private var isVisible = false
    // Becomes true once the shown event is logged and is reset only when the scroll state reaches
    // TOP.
    private var statShownLogged = false
    // Because this is a BehaviorSubject, each new subscriber to donutStream gets the current page
    // at once.
    private val pageNumSubject = BehaviorSubject.createDefault(0)


    init
    {
        // startWith(MIDDLE) makes a page get resolved before any scroll happens. switchMap drops
        // the previous zero-state subscription when the scroll state changes. distinctUntilChanged
        // skips repeated (state, zero state) pairs, so the page is not pushed again for the same
        // input.
        mainActivityScrollTracker.observeScrollState()
                .startWith(ScreenState.MIDDLE)
                .switchMap { s -> interactor.observeZeroState(type).map { e -> s to e } }
                .distinctUntilChanged()
                .trackObservable()
                .subscribe({ (s, e) ->
                        when (s)
                        {
                            // Lets the shown event in onEvent be logged again on the next
                            // appearance.
                            ScreenState.TOP    -> statShownLogged = false
                            // Replaces the current page with the one ZeroStateRules picks for this
                            // zero state, even if the user chose another page.
                            ScreenState.MIDDLE -> pageNumSubject.onNext(ZeroStateRules.resolveMode(e))
                            else               -> Unit
                        }
                    }, ErrorLogConsumer)
    }


    // The all-categories filter gets a fixed string. A type filter gets the expense or income
    // title template filled with the page's spentAmount, formatted in its currency.
    private fun buildTitle(data: DonutPageData) =
            when (type)
            {
                AllCategoriesFilter   -> strings.getString(StringResources.operation_addview_tags)
                is CategoryTypeFilter ->
                {
                    if ((type as CategoryTypeFilter).categoryType.isExpense)
                    {
                        StringResources.stats_expenses_title
                    }
                    else
                    {
                        StringResources.stats_incomes_title
                    }.let {
                        strings.getFormattedString(it, amountFormatter
                                                           .formatCurrency(
                                                                   data.spentAmount,
                                                                   data.currency,
                                                                   true
                                                               ))
                    }
                }
            }


    // Gives the oldest operation date for the filter: the tag-based date for all categories,
    // otherwise the expense or income date. It is used only to count pages.
    private fun buildPeriodSource() =
        when (type)
        {
            AllCategoriesFilter   -> oldestOperation.getOldestWithTag(true)
            is CategoryTypeFilter -> oldestOperation.getOldest((type as CategoryTypeFilter)
                                                      .categoryType
                                                      .isExpense)
        }


    // The checks run in order, so the all-categories filter wins before expense or income. A
    // filter matching none of them uses the title text itself as the subtitle.
    private fun buildSubtitle(title: String) =
            when
            {
                type == AllCategoriesFilter ->
                    StringOrAny.AnyVal(StringResources.create_chart_tags_title_subtitle)

                type.isExpense()              ->
                    StringOrAny.AnyVal(StringResources.create_chart_expense_categories_subtitle)

                type.isIncome()               ->
                    StringOrAny.AnyVal(StringResources.create_chart_income_sources_subtitle)

                else                        -> StringOrAny.Str(title)
            }


    // Keeps the draft tooltip only when the draft reports isIncomplete or when this page is the
    // one resolveMode picks. For example, if resolveMode gives 2, page 2 keeps the tooltip and
    // page 0 gets an empty one.
    private fun resolveTooltip(draft: DonutTooltip, model: DonutCommonUiModel, zeroState: StatisticsZeroState) =
            if (draft.isIncomplete || model.pageNum == ZeroStateRules.resolveMode(zeroState))
            {
                draft
            }
            else
            {
                DonutTooltip.createEmpty()
            }


    // Only the expense filter can show the onboarding tooltip; every other filter always gets an
    // empty one.
    private fun tooltipStream() =
            if (type.isExpense())
            {
                // distinctUntilChanged avoids rebuilding the same tooltip when the flag repeats.
                localData
                        .donutTooltipInteractedStream
                        .distinctUntilChanged()
                        .map {
                            // A true flag means the tooltip was already handled, so it is hidden;
                            // false gives the onboarding text and button label.
                            if (it)
                            {
                                DonutTooltip.createEmpty()
                            }
                            else
                            {
                                DonutTooltip(strings
                                                     .getString(StringResources.onboarding_tooltip_categories_text),
                                             strings
                                                     .getString(StringResources.onboarding_tooltip_categories_btn))
                            }
                        }
            }
            else
            {
                Observable.just(DonutTooltip.createEmpty())
            }


    // combineLatest emits only after all four sources have emitted once, then again on any change.
    // The page branch ignores repeated page numbers and moves to io. switchMap drops the load of a
    // previous page as soon as another page is chosen. setPage informs the mediator before the
    // page is observed.
    private fun streamInternal()
        = Observable.combineLatest(
            tooltipStream(),
            buildPeriodSource(),
            profileAction.observeProfile(),
            pageNumSubject
                    .distinctUntilChanged()
                    .observeOn(schedulers.io())
                    .switchMap { pn ->
                        statisticsMediator.setPage(pn)
                        // Each page-data emission becomes a draft paired with the common zero
                        // state. hash is data.hashCode(), so pages with equal data carry equal
                        // hashes.
                        interactor
                            .observePage(pn, type)
                            .map {
                                // tooltip, pages count and subtitle are filled in by the outer combine
                                DonutCommonUiModel(
                                    pageNum = pn,
                                    period = Period(it.startDate, it.endDate),
                                    formattedAmount = buildTitle(it),
                                    formattedPeriod = periodFormatter.formatPeriod(Period(it.startDate, it.endDate)),
                                    tooltip = DonutTooltip.createEmpty(),
                                    needLighten = it.thisPageHasZeroState,
                                    hash = it.data.hashCode(),
                                ) to it.commonZeroState
                            }
                    }
        ){ tm: DonutTooltip, e: Maybe<Date>, p: Profile, (dcm, z): Pair<DonutCommonUiModel, StatisticsZeroState> ->
            val tooltip = resolveTooltip(tm, dcm, z)
            // The page count depends on the oldest operation date, the profile and the zero state,
            // so a change in any of them recomputes it.
            val pagesCount = pagesCountCalculator.countPeriods(e, p, z)
            // Copies the draft's fields and adds the resolved tooltip, the page count and a
            // subtitle derived from the formatted amount.
            DonutCommonUiModel(
                pageNum = dcm.pageNum,
                period = dcm.period,
                formattedAmount = dcm.formattedAmount,
                formattedPeriod = dcm.formattedPeriod,
                tooltip = tooltip,
                pagesCount = pagesCount,
                needLighten = dcm.needLighten,
                hash = dcm.hash,
                verticalViewTitle = buildSubtitle(dcm.formattedAmount)
            )
        }


    // Every read calls streamInternal again, so each subscriber gets its own chain with its own
    // upstream subscriptions, subscribed on io.
    val donutStream: Observable<DonutCommonUiModel>
        get() = streamInternal().subscribeOn(schedulers.io())


    fun onEvent(event: DonutItem)
    {
            when (event)
            {
                // Tracks closing the tooltip and sets the interacted flag in localData.
                NoData -> {
                    tooltipAnalytics.trackCategoriesTooltipClose()
                    localData.isDonutTooltipInteracted = true

                }

                is TooltipClicked -> {
                    tooltipAnalytics.trackCategoriesTooltipButton()
                    localData.isDonutTooltipInteracted = true

                    // Passes the period of the clicked page to the router's tracking.
                    router.trackTooltipClicked(event.period)
                }
                is PageSelected   -> pageNumSubject.onNext(event.page)
                is MoreClicked    ->
                {
                    // Only the expense filter also sets the tooltip flag, matching tooltipStream,
                    // which shows a tooltip only for expenses.
                    if (type.isExpense())
                    {
                        localData.isDonutTooltipInteracted = true

                    }

                    router.trackMoreClicked(event.period, type)
                }
                is ViewPositionChanged ->
                {
                    // All three conditions must hold: the title was off-screen before, is
                    // on-screen now, and nothing was logged since the last TOP.
                    if (!isVisible && event.titleIsOnScreen && !statShownLogged)
                    {
                        statShownLogged = true
                        // Maps the filter to its analytics event; a filter matching none of the
                        // cases gives null and nothing is tracked.
                        when
                        {
                            type.isExpense() -> EventName.DONUT_EXPENSE_STAT_SHOWN
                            type.isIncome() -> EventName.DONUT_INCOME_STAT_SHOWN
                            type.isAll() -> EventName.TAG_CHART_SHOWN
                            else -> null
                        }?.let {
                            analytics.track(AnalyticsEvent(it))
                        }
                    }

                    // Stored after the check so that the next event is compared against this one.
                    isVisible = event.titleIsOnScreen

                    // Unlike the shown event, this is tracked on every event that reports the
                    // tooltip on screen.
                    if (event.tooltipIsOnScreen)
                    {
                        tooltipAnalytics.trackTooltipShown(Value.TOOLTIP_TYPE_CATEGORIES)
                    }
                }
            }
    }


    // Stateless error callback for the scroll-state subscription in init.
    private object ErrorLogConsumer
        : Consumer<Throwable>
    {
        // Sends the error to Log2 instead of letting it propagate.
        private fun logError(throwable: Throwable)
                =
                Log2.error(throwable)


        override fun accept(throwable: Throwable)
                =
                when
                {
                    // While AppState.instance.isFirstFlag is set, the error is rethrown instead of logged.
                    AppState.instance.isFirstFlag -> throw throwable
                    else                 -> logError(throwable)
                }
    }
}
