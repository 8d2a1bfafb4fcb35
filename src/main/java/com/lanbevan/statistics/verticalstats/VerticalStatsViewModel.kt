/*
 * Builds the screen where the user reorders statistics cards and hides or shows them. The
 * ViewModel combines three streams: the saved statistics list, whether the hidden section is
 * expanded, and whether the hint should appear. From these it rebuilds one flat list: the hint
 * rows, then the visible cards, then a header row, then the hidden cards. The last full list is
 * kept in `items`, and every hide click or drag works on that list. Each change is written back
 * through `saveStatistics`, and the saved statistics stream then redraws the list. Analytics are
 * sent when the screen opens and again when it is closed or exited.
 */
package com.lanbevan.statistics.verticalstats

import titles.StatisticTitlesCache
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.model.statistics.StatisticsItem
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.usecase.StatisticsItemsUseCase
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.logErrorThrowInDebug
import com.lanbevan.domain.utils.subscribeDefault
import com.lanbevan.domain.utils.fromString
import com.lanbevan.statistics.R
import com.lanbevan.statistics.StatisticsNavigator
import com.lanbevan.statistics.verticalstats.adapter.VerticalStatItem
import app.resources3.EmptyOption
import app.resources3.Log2
import app.resources3.TimeProvider
import app.resources3.Options
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

internal class VerticalStatsViewModel(
    private val statisticsUseCase: StatisticsItemsUseCase,
    private val router: StatisticsNavigator,
    private val titlesCache: StatisticTitlesCache,
    private val time: TimeProvider,
    private val schedulers: SchedulerProvider,
    private val localData: LocalData,
    private val analytics: AnalyticsController,
) : StatefulViewModel<VerticalStatUiModel, VerticalStatsViewModel.ViewEvent>(schedulers) {

    /**
     * Events the view sends in; `handleEvent` routes each one to the matching action.
     */
    sealed class ViewEvent {
        data class HideIconClick(val item: VerticalStatItem.Diagram) : ViewEvent()
        data class CardsSwapped(val oldPosition: Int, val newPosition: Int) : ViewEvent()
        object CloseClick : ViewEvent()
        object ScreenExit : ViewEvent()
        object ToggleHiddenHeader : ViewEvent()
        object HintClose : ViewEvent()
    }

    /**
     * Starts as true, so the hidden section is expanded at first. It also lets `combineLatest`
     * emit without waiting for a toggle.
     */
    private val hiddenHeaderSubject = BehaviorSubject.createDefault(true)
    /**
     * Holds the full list even while the hidden section is collapsed. The collapsed view shows
     * only a prefix of this list, so positions from the view still match it.
     */
    private var items: List<VerticalStatItem> = emptyList()

    init {
        // The counter goes up before `shouldShowHint` reads it below, so the first opening is
        // already counted.
        localData.statisticsListOpenCountValue.value++

        val d = Observable.combineLatest(
            statisticsUseCase.statistics.applyObservableSchedulers(),
            hiddenHeaderSubject,
            shouldShowHint(),
            Function3<List<StatisticsItem>, Boolean, Boolean, Unit> { items, hiddenHeaderExpanded, tooltipNeeded ->
                updateState { model ->
                    val visible = items
                        .filter { !it.isHidden }
                        .map { it.toChartItem() }

                    // `isHidden` decides which side of the header a card goes to. `toChartItem`
                    // picks the eye icon from the same flag.
                    val hidden = items
                        .filter { it.isHidden }
                        .map { it.toChartItem() }

                    // A divider row is added at the end only when no cards are hidden.
                    val divider = if (hidden.isEmpty()) listOf(VerticalStatItem.Divider) else emptyList()

                    val hint: List<VerticalStatItem> = when {
                        tooltipNeeded -> listOf(VerticalStatItem.Tooltip, VerticalStatItem.Placeholder)
                        else -> listOf(VerticalStatItem.Placeholder)
                    }

                    // Example: with the tooltip shown, two visible cards and one hidden card, the
                    // list is `[Tooltip, Placeholder, A, B, Header, C]`. Here the header is at
                    // index 4.
                    val itemsValue =
                        hint + visible + listOf(createToggleItem(hiddenHeaderExpanded)) + hidden + divider

                    this.items = itemsValue

                    model.copy(
                        items = when {
                            // When collapsed, the list is cut just after the header. In the
                            // example above that keeps the first five rows and drops C.
                            !hiddenHeaderExpanded -> itemsValue.subList(0, indexOfToggle(itemsValue) + 1)
                            else -> itemsValue
                        },
                    )
                }
            },
        )
            .subscribe(NoOpConsumer(), ErrorLogger)
        // The subscription is kept in the ViewModel's `compositeDisposable` along with its other
        // subscriptions.
        d.addTo(compositeDisposable)

        sendScreenShown()
    }

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.HideIconClick -> onHideIconClick(event.item)
            is ViewEvent.CardsSwapped -> moveItem(items, event.oldPosition, event.newPosition)
            // Nothing happens here for `ScreenExit`; its analytics go out from `onEventSent`
            // instead.
            ViewEvent.ScreenExit -> Unit
            // Flips the expanded flag. This makes `combineLatest` rebuild the list with the other
            // header icon and the full or cut list.
            ViewEvent.ToggleHiddenHeader -> hiddenHeaderSubject.onNext(
                !hiddenHeaderSubject.value!!
            )
            ViewEvent.HintClose -> {
                // Setting this flag makes the `shouldShowHint` stream emit false, so the tooltip
                // row is dropped on the next rebuild.
                localData.isStatisticsListTooltipClosed.value = true
                analytics.track(AnalyticsEvent(EventName.STATISTIC_EDIT_HINT_CLOSE))
            }
            ViewEvent.CloseClick -> closeScreen()
        }
    }

    private fun sendScreenShown() {
        analytics.track(AnalyticsEvent(EventName.STATISTIC_EDIT_SCRN_SHOWN))
    }

    private fun onHideIconClick(item: VerticalStatItem.Diagram) {
        // Bubbles cards cannot be hidden; they get the "don't move" icon instead of an eye.
        if (item.type == StatisticsType.BUBBLES) return

        val itemsValue = items
        val indexOfToggle = indexOfToggle(itemsValue)
        val index = itemsValue.indexOf(item)

        // A card at or after the header is hidden, so it moves to the top. Otherwise it moves to
        // the header's old index. Example: `[P, A, B, Header, C]` with A clicked becomes `[P, B,
        // Header, A, C]`. Removing A shifts the header up one place, so A lands just after it and
        // becomes hidden.
        if (index >= indexOfToggle) {
            moveItem(itemsValue, index, 0)
        } else {
            moveItem(itemsValue, index, indexOfToggle)
        }
    }

    private fun closeScreen() {
        // The screen finishes first and the edit analytics are sent right after, both on the UI
        // scheduler.
        fromAction {
            router.finishScreen()
            sendEditAnalytics()
        }
            .subscribeOn(schedulers.ui())
            .subscribeDefault()
    }

    /**
     * Does a remove-then-insert on a copy, so `items` is not changed here. The new order comes
     * back only after saving, through the statistics stream.
     */
    private fun moveItem(items: List<VerticalStatItem>, oldPosition: Int, newPosition: Int) {
        val list = items.toMutableList()
        val item = list[oldPosition]
        list.removeAt(oldPosition)
        list.add(newPosition, item)

        val indexOfToggle = indexOfToggle(list)

        // Items placed after the hidden header are stored as hidden
        val statisticsItems = list
            .mapIndexed { i, item ->
                when (item) {
                    is VerticalStatItem.Diagram -> Options.fromNullable(item.toStatisticsItem(
                        hidden = i >= indexOfToggle
                    ))
                    else -> EmptyOption.INSTANCE
                }
            }
            .filter { it.isSome() }
            .map { it.getOrNull() as StatisticsItem }

        // Only `Diagram` rows are saved, in their new order. Tooltip, placeholder, header and
        // divider rows are dropped, and each card is flagged hidden by where it sits relative to
        // the header.
        statisticsUseCase.saveStatistics(statisticsItems)
    }

    private fun shouldShowHint(): Observable<Boolean> {
        // This is checked only once, when the ViewModel is built. Once the count reaches 3 the
        // hint stays off. Below that, it is shown for as long as the closed flag is false.
        val showHint = if (localData.statisticsListOpenCountValue.value < 3L) {
            localData.isStatisticsListTooltipClosed
                .stream

                .observeOn(viewModelScheduler)
                .distinctUntilChanged()
                .map(Boolean::not)
        } else {
            Observable.just(false)
        }
        return showHint
    }

    /**
     * The header icon shows whether the hidden section is expanded or collapsed.
     */
    private fun createToggleItem(expanded: Boolean): VerticalStatItem.HiddenHeader {
        val iconRes = when {
            expanded -> R.drawable.ic_expand_more
            else -> R.drawable.ic_operations_arrow_right_big
        }

        return VerticalStatItem.HiddenHeader(iconRes)
    }

    /**
     * Returns -1 if the list has no header row.
     */
    private fun indexOfToggle(list: List<VerticalStatItem>): Int {
        return list.indexOfFirst { it is VerticalStatItem.HiddenHeader }
    }

    private fun StatisticsItem.toChartItem(): VerticalStatItem.Diagram {
        // Bubbles cards, which cannot be moved, are drawn at 0.35 alpha.
        val ratio = if (type == StatisticsType.BUBBLES) {
            0.35f
        } else {
            1f
        }

        return VerticalStatItem.Diagram(
            type = type,
            mainIconResId = type.getChartIconRes(),
            hideIconResId = type.getVisibilityIconRes(isHidden),
            title = type.getDefaultChartTitle(),
            subtitle = type.getChartTitle(),
            commonAlpha = ratio,
        )
    }

    /**
     * Only the type and the hidden flag are kept; icons, titles and alpha are rebuilt by
     * `toChartItem`.
     */
    private fun VerticalStatItem.Diagram.toStatisticsItem(
        hidden: Boolean
    ): StatisticsItem {
        return StatisticsItem(type, hidden)
    }

    private fun StatisticsType.getVisibilityIconRes(hidden: Boolean): Int {
        return when (this) {
            StatisticsType.BUBBLES -> R.drawable.ic_dontmove
            else -> when {
                hidden -> R.drawable.ic_login_hide
                else -> R.drawable.ic_login_show
            }
        }
    }

    /**
     * Used only by `getChartTitle`, to choose which cached entry to fall back on.
     */
    private fun isDonutOrBarChart(type: StatisticsType): Boolean {
        return type == StatisticsType.DONUT_EXPENSES ||
            type == StatisticsType.DONUT_INCOMES ||
            type == StatisticsType.DONUT_TAGS ||
            type == StatisticsType.BAR_CHART
    }

    private fun StatisticsType.getChartIconRes(): Int {
        return when (this) {
            StatisticsType.DONUT_TAGS,
            StatisticsType.DONUT_EXPENSES,
            StatisticsType.DONUT_INCOMES -> R.drawable.ic_piechart
            StatisticsType.BAR_CHART -> R.drawable.ic_mini_budgets
            StatisticsType.AREA_CHART -> R.drawable.ic_areachart
            StatisticsType.LINE_CHART -> R.drawable.ic_linechart
            StatisticsType.BUBBLES -> R.drawable.ic_bubble
        }
    }

    /**
     * The subtitle comes from the cached title for this type. Donut and bar types fall back to the
     * Bubbles entry. If there is still nothing, the current year is used.
     */
    private fun StatisticsType.getChartTitle(): StringOrAny =
        (titlesCache.titles[this] ?: when {
            isDonutOrBarChart(this) -> titlesCache.titles[StatisticsType.BUBBLES]
            else -> null
        })
            ?.title?.fromString() ?: currentYear().fromString()

    /**
     * The title comes from the cached default title. Only `DONUT_EXPENSES` falls back to the
     * Bubbles entry; every other type falls back to a fixed string resource for its type.
     */
    private fun StatisticsType.getDefaultChartTitle(): StringOrAny =
        (titlesCache.titles[this] ?: when (this) {
            StatisticsType.DONUT_EXPENSES -> titlesCache.titles[StatisticsType.BUBBLES]
            else -> null
        })
            ?.defaultTitle?.fromString()
            ?: StringOrAny.AnyVal(
                when (this) {
                    StatisticsType.DONUT_TAGS -> R.string.operation_addview_tags
                    StatisticsType.DONUT_EXPENSES -> R.string.common_expenses
                    StatisticsType.DONUT_INCOMES -> R.string.common_incomes
                    StatisticsType.BUBBLES -> R.string.common_expenses
                    StatisticsType.AREA_CHART -> R.string.stats_accounts_title
                    StatisticsType.BAR_CHART -> R.string.stats_bugdets_title
                    StatisticsType.LINE_CHART -> R.string.stats_incomesexpenses_title
                }
            )

    private fun currentYear(): String {
        // The year is read from the `TimeProvider`'s time, not the system clock.
        return Calendar.getInstance().apply { timeInMillis = time.time }.get(Calendar.YEAR)
            .toString()
    }

    private fun sendEditAnalytics() {
        // The position of the Bubbles card among the cards is taken as the dividing point. `COUNT`
        // reports that position plus one, or 0 if there is no Bubbles card.
        val switchItems = items.filterIsInstance<VerticalStatItem.Diagram>()
        val bubblesIndex = switchItems.indexOfFirst { it.type == StatisticsType.BUBBLES }
        val toggleIndex = bubblesIndex + 1

        // Each card except Bubbles becomes a string like "area = 2". The label comes from the
        // card's distance to Bubbles. A card whose label cannot be computed is reported through
        // `logErrorThrowInDebug` and skipped.
        val charts = switchItems
            .mapIndexedNotNull { i, item ->
                val label = getMoveLabel(i, bubblesIndex)
                if (label == null) {
                    logErrorThrowInDebug(IllegalArgumentException("i: $i"))
                    null
                } else {
                    when (item.type) {
                        StatisticsType.DONUT_TAGS -> "donut tags" to label
                        StatisticsType.DONUT_EXPENSES -> "donut expense" to label
                        StatisticsType.DONUT_INCOMES -> "donut income" to label
                        StatisticsType.BAR_CHART -> "buget bar" to label
                        StatisticsType.AREA_CHART -> "area" to label
                        StatisticsType.LINE_CHART -> "incomes expenses" to label
                        StatisticsType.BUBBLES -> null
                    }
                }
            }
            .map { it.first + " = " + it.second }

        analytics.track(
            AnalyticsEvent(
                EventName.STATISTIC_EDIT_SCRN_BTN,
                listOf(
                    Param.COUNT to toggleIndex.toString(),
                    Param.CHARTS to charts.toString()
                )
            )
        )
    }

    private fun getMoveLabel(index: Int, toggleIndex: Int): String? {
        // Example with `toggleIndex` 2: index 0 gives "2", index 2 gives "0", and index 3 gives
        // "hide".
        val move = toggleIndex - index
        return when {
            index > toggleIndex -> "hide"
            index < toggleIndex -> move.toString()
            index == toggleIndex -> "0"
            else -> null
        }
    }

    override fun createInitialState(): VerticalStatUiModel {
        return VerticalStatUiModel(
            items = emptyList(),
        )
    }

    /**
     * This runs for every event sent. Only `ScreenExit` does anything here: it sends the same edit
     * analytics that `closeScreen` sends.
     */
    override fun onEventSent(event: ViewEvent) {
        when (event) {
            ViewEvent.ScreenExit -> sendEditAnalytics()
            else -> Unit
        }
    }

    /**
     * This is the error handler for the `combineLatest` subscription in `init`.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logError(e)
        }

        private fun logError(e: Throwable) {
            // When `isFirstFlag` is set the error is rethrown; otherwise it is only logged.
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }

    /**
     * The combined stream's work is done inside `updateState` in the combiner, so its emitted
     * `Unit` values need no handling.
     */
    private class NoOpConsumer<T> : Consumer<T> {
        override fun accept(t: T) {
            // empty
        }
    }
}
