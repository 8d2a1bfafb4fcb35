/*
 * Drives the statistics details screen by turning the tab and chart type held in the shared
 * statistics mediator into a list of screen items and a history list, and by turning user actions
 * into navigation and analytics calls. Each emission of the tab and type pair rebuilds the items,
 * stores them, then restarts the history subscription. That subscription is kept apart in
 * historyDisposables so it can be cancelled without touching the view model's other subscriptions.
 * Actions arrive through handleEvent, which sends each action type to its own handler, and most
 * handlers read the current tab and type back from the mediator's latest values. Subscription
 * errors go to one of four handlers that either rethrow or log.
 */
package com.lanbevan.statistics.details

import com.lanbevan.statistics.details.OpenBubbleClicked as BubbleClicked
import app.analytics.CategoryAnalyticsTracker
import com.lanbevan.core.interactor.CategoriesInteractor
import com.lanbevan.core.model.statistics.CategoryTab
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.utils.subscribeIgnoringElement
import com.lanbevan.statistics.StatisticsInteractor
import com.lanbevan.statistics.StatisticsViewModel as StatisticsMediator
import com.lanbevan.statistics.StatisticsNavigator
import app.resources3.Log2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import app.statistics.AreaChartStatisticsItem
import app.statistics.BudgetsChartStatisticsItem
import app.statistics.BubblesItem
import app.statistics.Donut
import app.statistics.DonutStatisticsItem
import app.statistics.LineChartItem
import app.statistics.MiniChartsItem
import app.statistics.StatisticsItem2
import app.statistics.Tabs

/**
 * The mediator is shared state: tab clicks write to it through setTab and the init block reads it
 * back, so items and history follow the mediator's values rather than the clicks themselves.
 */
class StatisticDetailsViewModel(
    private val statisticsMediator: StatisticsMediator,
    schedulerProvider: SchedulerProvider,
    private val statisticsInteractor: StatisticsInteractor,
    private val statisticsRouter: StatisticsNavigator,
    private val analyticsCategoryHelper: CategoryAnalyticsTracker,
    private val categoriesInteractor: CategoriesInteractor,
    private val analytics: AnalyticsController
) :
    StatefulViewModel<StatisticDetailsUiModel, StatisticsAction>(schedulerProvider) {

    /**
     * Holds only the current history subscription, so clearHistory can empty it while the other
     * subscriptions keep running.
     */
    private val historyDisposables = CompositeDisposable()

    init {
        // Chaining it into compositeDisposable means disposing the view model also disposes any
        // history stream still running.
        historyDisposables.addTo(compositeDisposable)
        // combineLatest waits until both the tab and the type have emitted once, then fires again
        // on each change of either. For example, a new tab with BUBBLES still selected gives
        // [MiniChartsItem, BubblesItem, Tabs] again, now holding the new tab.
        Observable.combineLatest(
            statisticsMediator.tabs,
            statisticsMediator.types,
            BiFunction<CategoryTab, StatisticsType, Pair<CategoryTab, StatisticsType>> { selectedTab, selectedStatisticType ->
                selectedTab to selectedStatisticType
            }
        ).subscribeOn(schedulerProvider.io())
            .applyObservableSchedulers()
            .subscribe(
                { (selectedTab, selectedStatisticType) ->
                    val items = buildItems(selectedStatisticType, selectedTab).map { item ->
                        (item as? Tabs)?.copy(selectedCategory = selectedTab) ?: item
                    }
                    // Only items are replaced here, and history keeps its previous list until the
                    // new history stream emits.
                    updateState { currentState ->
                        currentState.copy(
                            items = items
                        )
                    }
                    // Called after the state update, so each new tab or type gets a fresh history
                    // stream and the previous one is dropped.
                    observeHistory(selectedStatisticType, selectedTab)
                },
                SelectionErrorHandler
            )
            .addTo(compositeDisposable)
    }

    private fun handleBubbleClick(action: BubbleClicked) {
        // A locked bubble only opens the lock pitch and logs nothing. The pitch stream's result is
        // ignored and is kept in compositeDisposable only so that it ends with the view model.
        if (action.isLocked) {
            statisticsRouter.observeBubbleLock()
                .subscribeIgnoringElement()
                .addTo(compositeDisposable)
        } else {
            statisticsRouter
                .openCategoryOperations(action.period, action.id)
            // Logged only for unlocked bubbles, with the same period and id used for navigation.
            analyticsCategoryHelper.logCategoryViewShown(
                Value.BUBBLE.value,
                action.id,
                action.period
            )
        }
    }

    /**
     * The period comes from the first page item the mediator emits. The categories for that period
     * and the current tab are then fetched by blocking on their first emission inside map, so that
     * wait happens on the thread that delivers the page item.
     */
    private fun handleCategoryClick(action: CategoryClicked) {
        statisticsMediator
            .observePageItems()
            .firstOrError()
            .map { period ->
                (categoriesInteractor.observeCategories(selectedTab() == CategoryTab.EXPENSES, period)
                .blockingFirst() to period)
            }
            .subscribe(
                { (items, period) ->
                    val selectedCategory = items.find { category -> category.id == action.id }
                    // Read from the mediator when the result arrives, and used only by the tags
                    // branch.
                    val isExpense = statisticsMediator.tabs.value == CategoryTab.EXPENSES
                    // Branch order matters: a locked category opens the lock pitch whatever chart
                    // is shown, and only unlocked or unknown ids reach the chart-type checks.
                    when {
                        // isLocked == true also proves that selectedCategory is non-null, which
                        // lets the next line use it without a null check.
                        selectedCategory?.isLocked == true ->
                            statisticsRouter.observeLockPitch(selectedCategory.isExpense, true)
                                .subscribeIgnoringElement().addTo(compositeDisposable)
                        // Tags use the tab's expense flag, while the fallback below uses the
                        // category's own flag, or false when no category with that id was found.
                        selectedType() == StatisticsType.DONUT_TAGS -> statisticsRouter.openOperationsList(
                            action.id,
                            period,
                            OperationsListType.TAGS,
                            isExpense
                        )
                        // The area chart uses the two-argument call, with no list type and no
                        // expense flag.
                        selectedType() == StatisticsType.AREA_CHART -> statisticsRouter.openOperationsList(action.id, period)
                        else -> statisticsRouter.openOperationsList(
                            action.id,
                            period,
                            OperationsListType.CATEGORIES,
                            selectedCategory?.isExpense ?: false
                        )
                    }
                },
                PeriodsErrorHandler
            )
            .addTo(compositeDisposable)
    }

    /**
     * The expense flag is fixed from the tab at click time and is passed to both the limit check
     * and the creation pitch.
     */
    private fun handleCreateClick() {
        val isExpense = selectedTab() == CategoryTab.EXPENSES
        categoriesInteractor
            .observeLimitReached(isExpense)
            .firstElement()
            .flatMap { limitReached ->
                trackCreate(isExpense)
                // trackCreate runs before this branch, so a creation attempt is logged even when
                // the limit is reached and only the lock pitch opens. If observeLimitReached
                // completes without emitting, firstElement is empty and nothing is tracked or
                // opened.
                if (limitReached) {
                    statisticsRouter.observeLockPitch(true,false)
                } else {
                    statisticsRouter.observeCreationPitch(isExpense, Value.SOURCE_LIST.value)
                }
            }
            .subscribe(
                { },
                CreateLockErrorHandler
            )
            .addTo(compositeDisposable)
    }

    /**
     * Logs a fixed event name with the other-bubble source, whichever tab is selected.
     */
    private fun handleOtherClick(action: OpenOtherClicked) {
        statisticsRouter.openCategoryHistory(action.period, action.id)
        analytics.track(
            AnalyticsEvent(
                EventName.CATEGORY_LIST_EXPENSE_SHOWN,
                listOf(Param.SOURCE to Value.OTHER_BUBBLE.value)
            )
        )
    }

    /**
     * setTab pushes the tab into the mediator, which makes the init subscription rebuild the items
     * and restart history. This handler itself only logs, using the chart type in effect at click
     * time as the source.
     */
    private fun handleTabClick(action: OnTabClicked) {
        statisticsMediator.setTab(action.selectedCategory)
        analytics.track(
            AnalyticsEvent(
                if (action.selectedCategory == CategoryTab.EXPENSES) {
                    EventName.CATEGORY_LIST_EXPENSE_SHOWN
                } else {
                    EventName.CATEGORY_LIST_INCOME_SHOWN
                }, listOf(
                    Param.SOURCE to selectedType().name
                )
            )
        )
    }

    /**
     * The first items always use the EXPENSES tab but the mediator's current type, so the types
     * stream must already hold a value here or the cast in selectedType fails.
     */
    override fun createInitialState() = StatisticDetailsUiModel(
        items = buildItems(selectedType(), CategoryTab.EXPENSES),
        history = emptyList()
    )

    override fun handleEvent(event: StatisticsAction) {
        // Premium starts category creation, and Standard cancels the history stream without
        // clearing the list already in state. Any other action is ignored.
        when (event) {
            is OnTabClicked -> handleTabClick(event)
            is CategoryClicked -> handleCategoryClick(event)
            is OpenOtherClicked -> handleOtherClick(event)
            is BubbleClicked -> handleBubbleClick(event)
            is OnChartClicked -> {
                // The list is rebuilt here only when syncTabWithType returns false, using the
                // clicked type and the current tab. History is not restarted in this branch.
                if (!statisticsMediator.syncTabWithType(event.statisticsType)) {
                    val tab = statisticsMediator.tabs.value as CategoryTab
                    updateState { currentState ->
                        currentState.copy(
                            items = buildItems(event.statisticsType, tab)
                        )
                    }
                }
            }
            is Premium -> handleCreateClick()
            is Standard -> clearHistory()
            else -> Unit
        }
    }

    /**
     * MiniChartsItem always comes first. For example, BUBBLES gives [MiniChartsItem, BubblesItem,
     * Tabs], while BAR_CHART and AREA_CHART get no tab row.
     */
    private fun buildItems(
        statisticsType: StatisticsType,
        selectedTab: CategoryTab
    ): List<StatisticsItem2> = listOf<StatisticsItem2>(MiniChartsItem) + when (statisticsType) {
        StatisticsType.DONUT_EXPENSES -> listOf(Donut(CategoryType.EXPENSE), Tabs(selectedTab))
        StatisticsType.DONUT_INCOMES -> listOf(Donut(CategoryType.INCOME), Tabs(selectedTab))
        StatisticsType.BUBBLES -> listOf(BubblesItem, Tabs(selectedTab))
        StatisticsType.LINE_CHART -> listOf(LineChartItem, Tabs(selectedTab))
        StatisticsType.DONUT_TAGS -> listOf(DonutStatisticsItem, Tabs(selectedTab))
        // Only the bar and area charts omit the Tabs row, so for them the copy in init finds no
        // Tabs item to update.
        StatisticsType.BAR_CHART -> listOf(BudgetsChartStatisticsItem)
        StatisticsType.AREA_CHART -> listOf(AreaChartStatisticsItem)
    }

    /**
     * The event name follows the flag passed in, while TYPE re-reads the tab. For example, the
     * EXPENSES tab gives CATEGORY_EXPENSE_CREATED with type consumption and the current chart
     * type's name as the source.
     */
    private fun trackCreate(isExpense: Boolean) {
        analytics.track(
            AnalyticsEvent(
                if (isExpense) {
                    EventName.CATEGORY_EXPENSE_CREATED
                } else {
                    EventName.CATEGORY_INCOME_CREATED
                },
                listOf(
                    Param.SOURCE to selectedType().name,
                    Param.TYPE to if (selectedTab() == CategoryTab.EXPENSES) {
                        "consumption"
                    } else {
                        "income"
                    }
                )
            )
        )
    }

    /**
     * Only one history stream is live at a time, because clearHistory disposes the previous one
     * before the new one is added to historyDisposables.
     */
    private fun observeHistory(statisticsType: StatisticsType, tab: CategoryTab) {
        clearHistory()
        val isExpenses = tab == CategoryTab.EXPENSES
        // The when in buildItems has no else branch and names seven types, so those seven are all
        // there are, and only BAR_CHART falls to the else branch here and gets an empty history.
        when (statisticsType) {
            // Both donut types pass the tab's flag, not the donut's own expense or income type.
            StatisticsType.DONUT_EXPENSES -> statisticsInteractor.observePeriodStatistics(isExpenses)
            StatisticsType.DONUT_INCOMES -> statisticsInteractor.observePeriodStatistics(isExpenses)
            // Bubbles ask for editing data without the available total, while the other period
            // charts use the defaults.
            StatisticsType.BUBBLES -> statisticsInteractor.observePeriodStatistics(
                isExpenses,
                isEditing = true,
                includeAvailableTotal = false

            )
            StatisticsType.LINE_CHART -> statisticsInteractor.observePeriodStatistics(isExpenses)
            StatisticsType.DONUT_TAGS -> statisticsInteractor.observeTagStatistics(isExpenses)
            // Area chart history comes from observeItems, which takes no expense flag.
            StatisticsType.AREA_CHART -> statisticsInteractor.observeItems()
            else -> Observable.just(emptyList<StatisticsItem2>())
        }.observeOn(viewModelScheduler)
            .subscribe(
                { history ->
                    updateState { currentState ->
                        currentState.copy(history = history)
                    }
                },
                HistoryErrorHandler
            ).addTo(historyDisposables)
    }

    /**
     * The cast fails if the mediator holds no tab yet, so callers rely on a tab already being set.
     */
    private fun selectedTab() = statisticsMediator.tabs.value as CategoryTab

    private fun selectedType() = statisticsMediator.types.value as StatisticsType

    /**
     * clear disposes the history stream but leaves historyDisposables usable for the next one. The
     * history list in state is not reset.
     */
    private fun clearHistory() {
        historyDisposables.clear()
    }

    /**
     * All four handlers behave alike: when AppState.instance.isFirstFlag() is true the error is
     * rethrown from the error callback, and otherwise it is only logged.
     */
    object PeriodsErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    /**
     * Same rethrow-or-log rule, used for the history streams.
     */
    object HistoryErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    /**
     * Same rule, used for the tab and type subscription.
     */
    object SelectionErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    /**
     * Same rule, used for the create flow.
     */
    object CreateLockErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }
}
