/*
 * Shows a swipeable line chart card whose sections are loaded per period index, with a period
 * label and an optional details button. Each attach subscribes to the view model's central-index
 * and data streams, listens to the nearest enclosing RecyclerView's scrolling and registers the
 * title and period views for feed transitions; detach undoes all three. Section loads, like the
 * stream subscriptions, go into one composite disposable that detach clears. Scrolls and data
 * updates report back to the view model whether the title is fully visible.
 */
package com.lanbevan.statistics.line_chart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.KeyPrefixes
import com.lanbevan.core.utils.applyIoMainSingle
import com.lanbevan.core.utils.doOnNonEmptyLayout
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.ViewVisibilityChecker
import com.lanbevan.domain.AppState
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.utils.DateUtils
import com.lanbevan.statistics.R
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.view_line_chart_statistics.view.*
import logging.ErrorLogger
import io.reactivex.rxkotlin.addTo
import titles.StatisticTitlesCache
import app.intro.MainFeedTransitionViews
import java.util.Date

class LineChartStatisticsSwipeView(context: Context, private val hideDetails: Boolean) : FrameLayout(context) {

    private val viewModel: LineChartViewModel by injectFromView()

    private val dataProvider: LineChartDataSource by injectFromView()

    private val mainFeedTransitionViews: MainFeedTransitionViews by injectFromView()

    private val statisticTitlesCache: StatisticTitlesCache by injectFromView()

    /**
     * Detach uses clear() rather than dispose(), so the container stays usable when bindViewModel
     * subscribes again on the next attach.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The three fields below hold values from the previous data emission and stay null until the
     * first one, so the first emission never triggers a reset or refresh; lastSelectedIndex stores
     * operationsChangesCounter.
     */
    private var lastDate: Long? = null
    private var lastIndex: Int? = null

    private var lastSelectedIndex: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_line_chart_statistics, this, true)
        initViews()
    }

    private fun bindViewModel() {
        // The chart scrolls only when it has a central item and the emitted index is null or
        // differs from that item's periodIndex; with no central item the emission is ignored.
        viewModel.observeCentralIndex()
                .distinctUntilChanged()
                .subscribe({ index ->
                    lineChart.centralItem?.let { central ->
                        if (index == null || central.periodIndex != index) lineChart.scrollToIndex(index)
                    }
                }, CentralIndexErrorLogger)
                .addTo(disposables)

        viewModel.observeDataStream()
                .distinctUntilChanged()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (lineChart.maxScrollIndex > data.maxSectionsCount
                            && lastIndex == null) {
                        lineChart.maxScrollIndex = data.maxSectionsCount
                    }
                    // A changed section count (say 6 to 12) or a different period start date sets
                    // the new maximum, drops the loaded sections and scrolls back to the start.
                    val indexChanged = lastIndex != null && lastIndex != data.maxSectionsCount
                    val dateChanged = lastDate != null && !DateUtils.isSameDate(Date(lastDate!!), Date(data.budgetPeriodStart))
                    if (indexChanged || dateChanged) {
                        lineChart.maxScrollIndex = data.maxSectionsCount
                        lineChart.clearItems()
                        lineChart.resetScroll()
                    }
                    // A new operations counter means the underlying data changed, so loaded
                    // sections are refreshed in place without resetting the scroll.
                    val recalculateItems = lastSelectedIndex != null && lastSelectedIndex != data.operationsChangesCounter
                    if (recalculateItems) {
                        lineChart.refreshItems()
                    }
                    periodView.text = data.year
                    statisticTitlesCache.put(StatisticsType.LINE_CHART, context.getString(R.string.create_chart_data_expenses_incomes), periodView.text.toString())

                    // These are stored only after the comparisons above, so each check compares
                    // against the previous emission.
                    lastIndex = data.maxSectionsCount
                    lastDate = data.budgetPeriodStart
                    lastSelectedIndex = data.operationsChangesCounter
                    notifyPositionChanged()
                }, DataErrorLogger)
                .addTo(disposables)
    }

    private fun initViews() {
        detailsView.isGone = hideDetails
        detailsView.setOnDebouncedClickListener {
            lineChart.centralItem?.run { viewModel.onEvent(MoreDetailsClicked(this)) }
        }
        with(lineChart) {
            scrollListener = { index -> viewModel.onEvent(ScrollPositionEvent(index)) }
            dataProvider = object : LineChartRenderer {
                override fun renderLineChart(periodIndex: Int, onSuccess: (LineChartSection) -> Unit, onFailOrCancel: () -> Unit) {
                    // Each requested section is loaded through the data source. doOnDispose
                    // reports cancellation when detach clears the subscription before it finishes,
                    // so the chart is not left waiting. Load subscriptions accumulate in
                    // disposables until detach.
                    this@LineChartStatisticsSwipeView.dataProvider.loadPoints(periodIndex)
                            .applyIoMainSingle()
                            .doOnDispose { onFailOrCancel() }
                            .subscribe({ onSuccess(it) }, { onFailOrCancel() })
                            .addTo(disposables)
                }
            }
        }
        // The names are keyed by statistics type, and the same two views are added to
        // mainFeedTransitionViews on attach.
        ViewCompat.setTransitionName(lineChartTitleView, KeyPrefixes.statTitleKey(StatisticsType.LINE_CHART))
        ViewCompat.setTransitionName(periodView, KeyPrefixes.statSubtitleKey(StatisticsType.LINE_CHART))
    }

    private var recyclerView: RecyclerView? = null

    /**
     * It is lazy so the checker is only built once the inflated title view exists.
     */
    private val titleChecker by lazy { ViewVisibilityChecker(lineChartTitleView) }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Every scroll of the enclosing list, in either direction, re-sends the title's
            // full-visibility state.
            viewModel.onEvent(ViewPositionChanged(titleChecker.isFullyVisible))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindViewModel()

        // Walk up the hierarchy to the closest enclosing RecyclerView to follow its scrolling
        var viewParent: ViewParent? = parent
        // The walk stops at the first RecyclerView ancestor; if there is none, viewParent ends as
        // null and no listener is registered.
        while (viewParent != null && viewParent !is RecyclerView) {
            viewParent = viewParent.parent
        }
        (viewParent as? RecyclerView)?.let {
            recyclerView = it
            it.addOnScrollListener(scrollListener)
        }
        mainFeedTransitionViews.views.add(lineChartTitleView)
        mainFeedTransitionViews.views.add(periodView)
    }

    override fun onDetachedFromWindow() {
        // Clearing cancels both stream subscriptions and any pending section loads before the view
        // leaves the window.
        disposables.clear()

        recyclerView?.run {
            removeOnScrollListener(scrollListener)
            recyclerView = null
        }
        mainFeedTransitionViews.views.remove(lineChartTitleView)
        mainFeedTransitionViews.views.remove(periodView)
        super.onDetachedFromWindow()
    }

    private fun notifyPositionChanged() {
        // The event is deferred through doOnNonEmptyLayout, so visibility is measured on a
        // laid-out title rather than right after the text changes.
        lineChartTitleView.doOnNonEmptyLayout { viewModel.onEvent(ViewPositionChanged(titleChecker.isFullyVisible)) }
    }

    private object CentralIndexErrorLogger : Consumer<Throwable> {
        /**
         * When AppState.instance.isFirstFlag is set the error is rethrown, otherwise it is only logged.
         */
        override fun accept(e: Throwable) = if (AppState.instance.isFirstFlag) throw e else ErrorLogger.log(e)
    }

    /**
     * This applies the same rethrow-or-log policy to errors from the data stream.
     */
    private object DataErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = if (AppState.instance.isFirstFlag) throw e else ErrorLogger.log(e)
    }
}
