/*
 * Drives the statistics chart list: it turns the visible statistics items into selectable entries,
 * keeps the selection in step with the type held by the shared statistics view model, and reacts
 * to item and details clicks. Data enters through the combineLatest stream in init, which rewrites
 * items and selectedIndex. Clicks go through handleEvent, which reads the current state once, then
 * updates the shared type, navigates and sends analytics. The InitState event sets isMainScreen,
 * and each click branch checks it to decide between navigating and only re-marking the selection.
 */
package com.lanbevan.statistics.widgets

import android.view.View
import io.reactivex.Observable
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsItem
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.usecase.StatisticsItemsUseCase
import com.lanbevan.statistics.StatisticsViewModel
import com.lanbevan.statistics.StatisticsNavigator
import com.lanbevan.statistics.StringResources
import app.resources3.Log2
import app.statistics.model.CategoryFilter
import app.statistics.model.DonutSelection
import app.statistics.model.StatisticsSelection
import app.statistics.model.StatisticsSelectionState
import io.reactivex.rxkotlin.addTo

/**
 * statisticsMediator is both read, through types, and written, through setType and
 * syncTabWithType.
 */
class StatisticsListViewModel(
    private val statisticsMediator: StatisticsViewModel,
    private val statisticsRouter: StatisticsNavigator,
    schedulerProvider: SchedulerProvider,
    statisticsUseCase: StatisticsItemsUseCase,
    private val analytics: AnalyticsController
) : StatefulViewModel<StatisticsListUiModel, ViewEvent>(schedulerProvider) {

    init {
        // combineLatest emits only after both the items stream and the type stream have emitted
        // once, then again on every emission of either, so the list is re-marked when items change
        // and when the type changes. Errors are rethrown when AppState.instance.isFirstFlag is set
        // and only logged otherwise, as in every subscription here.
        Observable.combineLatest(
                statisticsUseCase.statistics
                    .map { statisticsList -> statisticsList.toUiItems() },
                statisticsMediator.types
            ) { items: List<StatisticsSelection>, type: StatisticsType ->
                selectItem(
                    items,
                    type
                )
            }
                .observeOn(viewModelScheduler)
                .subscribe(
                    { (selectedIndex, items) -> updateState { it.copy(items = items, selectedIndex = selectedIndex) } },
                    { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) }
                ).addTo(compositeDisposable)
    }

    override fun createInitialState(): StatisticsListUiModel = StatisticsListUiModel()

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is StatisticsDetailsClicked -> onDetailsClicked(event.viewToNameList)
            is OnItemClicked -> {
                // firstOrError takes a single snapshot of the state; the branch below decides on
                // that snapshot, while the copy inside updateState works on the state current at
                // update time.
                state()
                        .firstOrError()
                        .observeOn(viewModelScheduler)
                        .subscribe(
                            { state ->
                                statisticsMediator.setType(event.type)
                                statisticsMediator.syncTabWithType(event.type)
                                trackChartShown(event.type, state.isMainScreen)

                                updateState {
                                    // Off the main screen the click only re-marks the list: for
                                    // example, entries LINE_CHART, BUBBLES with BUBBLES clicked
                                    // become isSelected false, true.
                                    if (!state.isMainScreen) {
                                        it.copy(items = markSelected(it.items, event.type))
                                    } else {
                                        // On the main screen the click opens the details screen
                                        // with isCurrentTypeExpense = true and returns the state
                                        // unchanged. The navigation call runs inside the
                                        // updateState lambda.
                                        statisticsRouter.openStatisticsDetails(isCurrentTypeExpense = true)
                                        it
                                    }
                                }
                            },
                            { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) }
                        ).addTo(compositeDisposable)
            }
            is InitState -> updateState {
                // Main screen: title create_chart_data_expenses_incomes and details label
                // forcetouch_stat, the same as the StatisticsListUiModel defaults. Otherwise:
                // title forcetouch_stat and details label common_setup.
                val isMainScreen = event.isMainScreen
                it.copy(
                    isMainScreen = isMainScreen,
                    title = if (isMainScreen) StringResources.create_chart_data_expenses_incomes else StringResources.forcetouch_stat,
                    statisticsDetails = if (isMainScreen) StringResources.forcetouch_stat else StringResources.common_setup
                )
            }
        }
    }

    /**
     * The shared-element pairs are used only off the main screen, where they go to the vertical
     * stats transition.
     */
    private fun onDetailsClicked(sharedElements: List<androidx.core.util.Pair<View, String>>) {
        state()
                .firstOrError()
                .observeOn(viewModelScheduler)
                .subscribe(
                    { state ->
                        if (state.isMainScreen) {
                            // With an empty list no type is set, but the details screen still
                            // opens.
                            state.items.firstOrNull()?.let { statisticsMediator.setType(it.type) }
                            // Unlike the item-click path, this opens details with
                            // isCurrentTypeExpense = false.
                            statisticsRouter.openStatisticsDetails(isCurrentTypeExpense = false)
                            analytics.track(
                                AnalyticsEvent(
                                    eventName = EventName.CARD_SCREEN_BTN,
                                    args = listOf(
                                        Param.STAT_WIDGET_OPEN to Value.BUTTON.value
                                    )
                                )
                            )
                        } else {
                            analytics.track(
                                AnalyticsEvent(
                                    eventName = EventName.CARD_SCREEN_BTN,
                                    args = listOf(Param.BTN to Value.STATISTIC_SET.value)
                                )
                            )
                            statisticsRouter.openVerticalStatsWithTransitions(sharedElements)
                        }
                    },
                    { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) }
                ).addTo(compositeDisposable)
    }

    private fun trackChartShown(type: StatisticsType, isMainScreen: Boolean) {
        // The when has no else branch, so a new StatisticsType must be mapped here for this
        // expression to compile.
        val eventName = when (type) {
            StatisticsType.AREA_CHART -> EventName.ACCOUNT_CHART_SHOWN
            StatisticsType.LINE_CHART -> EventName.LINE_CHART_SHOWN
            StatisticsType.DONUT_TAGS -> EventName.TAG_CHART_SHOWN
            StatisticsType.DONUT_INCOMES -> EventName.DONUT_INCOME_STAT_SHOWN
            StatisticsType.BAR_CHART -> EventName.BUDGETS_CHART_SHOWN
            StatisticsType.DONUT_EXPENSES -> EventName.DONUT_EXPENSE_STAT_SHOWN
            StatisticsType.BUBBLES -> EventName.BUBBLES_CHART_SHOWN
        }
        // The source tells the chart event whether the click came from the home widget or from the
        // statistics screen.
        val source = if (isMainScreen) Value.HOME_SCREEN_WIDGET.value else Value.STATISTICS_SCREEN.value

        // Every item click sends two events: a generic CARD_SCREEN_BTN carrying the type name,
        // then the chart-specific event carrying the source.
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.CARD_SCREEN_BTN,
                args = listOf(Param.STAT_WIDGET_OPEN to type.name)
            )
        )
        analytics.track(
            AnalyticsEvent(
                eventName = eventName,
                args = listOf(Param.SOURCE to source)
            )
        )
    }

    /**
     * Each entry ends up selected exactly when its type equals selectedType, so duplicate types
     * would all be selected and an unknown type leaves none selected.
     */
    private fun markSelected(items: List<StatisticsSelection>, selectedType: StatisticsType) = items.map {
        it.copyWith(isSelected = it.type == selectedType, type = it.type)

    }

    private fun selectItem(
        items: List<StatisticsSelection>,
        selectedType: StatisticsType
    ): Pair<Int, List<StatisticsSelection>> {
        // indexOf returns the first match, or -1 when selectedType is not among the visible
        // entries, for example a hidden type. Entries LINE_CHART, BUBBLES with BUBBLES give index
        // 1.
        val selectedIndex = items.map(StatisticsSelection::type).indexOf(selectedType)

        return selectedIndex to markSelected(items, selectedType)
    }

    companion object {
        /**
         * Hidden items are dropped before mapping, so their types never appear in the list or in
         * the selected index.
         */
        private fun List<StatisticsItem>.toUiItems() = filterNot(StatisticsItem::isHidden)
            .map {
                when (it.type) {
                    // This initial isSelected = true is overwritten, because every list built here
                    // passes through markSelected in selectItem.
                    StatisticsType.BUBBLES -> StatisticsSelectionState(
                        isSelected = true,
                        type = StatisticsType.BUBBLES
                    )
                    // The three donut types become DonutSelection entries, differing only in their
                    // category filter: all categories, income, or expense.
                    StatisticsType.DONUT_TAGS -> DonutSelection(
                        isSelected = false,
                        type = it.type,
                        categoryType = CategoryFilter.AllCategoriesFilter
                    )
                    StatisticsType.DONUT_INCOMES -> DonutSelection(
                        isSelected = false,
                        type = it.type,
                        categoryType = CategoryFilter.CategoryTypeFilter(CategoryType.INCOME)
                    )
                    StatisticsType.DONUT_EXPENSES -> DonutSelection(
                        isSelected = false,
                        type = it.type,
                        categoryType = CategoryFilter.CategoryTypeFilter(CategoryType.EXPENSE)
                    )
                    else -> StatisticsSelectionState(
                        isSelected = false,
                        type = it.type
                    )
                }
            }
    }
}
