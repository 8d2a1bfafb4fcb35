/*
 * Shows an area chart with a horizontal list of items under it, a title, a period label and an
 * optional details link. When the chart's selected period changes, the view sends a Scrolled event
 * to the shared view model and pushes the central index into a subject. Each new index switches to
 * a fresh item load, and the result replaces the adapter's list. Rx subscriptions are made once
 * per attach and cleared on detach. Attaching also hooks the nearest ancestor RecyclerView, so
 * each scroll reports whether the title is fully visible, and registers the title and period views
 * for feed transitions.
 */
package com.lanbevan.statistics.area_chart

import io.reactivex.rxkotlin.addTo
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.KeyPrefixes
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.ViewVisibilityChecker
import com.lanbevan.domain.AppState
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.R
import com.lanbevan.statistics.area_chart.graphic.AreaChart
import io.reactivex.subjects.PublishSubject
import app.resources3.Log2
import app.intro.MainFeedTransitionViews
import titles.StatisticTitlesCache

/**
 * The constructor takes hideDetails besides Context, so the view must be built in code rather than
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class AreaChartStatisticsSwipeView(
    context: Context,
    private val hideDetails: Boolean,
) : FrameLayout(context) {

    /**
     * Handed to the chart in initViews as its data source.
     */
    private val dataProvider by injectFromView<AreaChartPresenter>()
    /**
     * Used by ShortCardsLoader to load the items for a given central index.
     */
    private val shortCardsProvider by injectFromView<AreaChartItemsLoader>()

    private val viewModel by injectFromView<AreaChartCommonViewModel>()

    private val mainFeedTransitionViews by injectFromView<MainFeedTransitionViews>()

    private val statisticTitlesCache by injectFromView<StatisticTitlesCache>()

    /**
     * A click sends the clicked item together with the chart's central index as read at click
     * time.
     */
    private val adapter by lazy {
        AreaChartAdapter {
            viewModel.sendEvent(ItemClicked(it, findViewById<AreaChart>(R.id.areaChart).centralItemIndex))
        }
    }

    /**
     * A PublishSubject does not replay, so indices emitted before the attach-time subscription, or
     * while detached, are dropped.
     */
    private val centralIndexSubject = PublishSubject.create<Int>()

    /**
     * Lazy, so the lookup happens on the first scroll, after the layout has been inflated in init.
     */
    private val titleChecker by lazy {
        ViewVisibilityChecker(findViewById<TextView>(R.id.inStockAreaChartTitleView))
    }

    private var parentRecyclerView: RecyclerView? = null

    /**
     * Registered on the ancestor RecyclerView in onAttachedToWindow; every scroll there reports
     * whether the title is still fully visible.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            viewModel.sendEvent(ViewPositionChanged(titleChecker.isFullyVisible))
        }
    }

    init {
        // Must run before any findViewById call; attaching to root makes the layout's views
        // children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_area_chart_statistics, this, true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        initViews()

        // The listener owns its disposables; the subscribed flag stops a second subscription when
        // onViewAttachedToWindow is called both by the manual call below and by the framework.
        object : View.OnAttachStateChangeListener {
            private val disposables = io.reactivex.disposables.CompositeDisposable()
            private var subscribed = false

            override fun onViewAttachedToWindow(v: View) {
                if (!subscribed) {
                    subscribed = true
                    viewModel.state()
                            .subscribe(TitleAndPeriodConsumer(context, this@AreaChartStatisticsSwipeView), StateErrorConsumer).addTo(disposables)

                    // Results are moved to the main thread because RefreshConsumer touches the
                    // chart view.
                    viewModel.observeChartData().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(RefreshConsumer(this@AreaChartStatisticsSwipeView), ShouldUpdateErrorConsumer).addTo(disposables)

                    // switchMap disposes the previous load when a new index arrives. For example,
                    // if index 3 is followed quickly by index 4, only the items for 4 reach the
                    // adapter.
                    centralIndexSubject.switchMap(ShortCardsLoader(this@AreaChartStatisticsSwipeView)).subscribe(
                            ListUpdateConsumer(this@AreaChartStatisticsSwipeView),
                            CentralIndexErrorConsumer
                        ).addTo(disposables)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                subscribed = false
                // clear rather than dispose, so the same composite can take subscriptions again on
                // the next attach.
                disposables.clear()
            }
        }.also(::addOnAttachStateChangeListener).apply {
            // The listener only sees later attach events, so a view that is already attached
            // subscribes at once.
            if (this@AreaChartStatisticsSwipeView.isAttachedToWindow) {
                onViewAttachedToWindow(this@AreaChartStatisticsSwipeView)
            }
        }
    }

    private fun initViews() {
        findViewById<AreaChart>(R.id.areaChart).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        findViewById<AreaChart>(R.id.areaChart).setDataProvider(dataProvider)
        // Each period change both notifies the view model and feeds the index subject, which
        // triggers an item load.
        findViewById<AreaChart>(R.id.areaChart).setSelectedPeriodListener { periodAmount, index ->
            viewModel.sendEvent(Scrolled(periodAmount, index))
            centralIndexSubject.onNext(index)
        }

        // When hideDetails is true, the details link is hidden.
        findViewById<TextView>(R.id.detailsView).let { view ->
            view.visibility = if (!hideDetails) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.detailsView).setOnDebouncedClickListener {
            viewModel.sendEvent(NavigateEvent(findViewById<AreaChart>(R.id.areaChart).centralItemIndex))
        }
        // These transition names match the views added to mainFeedTransitionViews on attach.
        ViewCompat.setTransitionName(
            findViewById<TextView>(R.id.inStockAreaChartTitleView),
            KeyPrefixes.statTitleKey(StatisticsType.AREA_CHART)
        )
        ViewCompat.setTransitionName(
            findViewById<TextView>(R.id.periodView),
            KeyPrefixes.statSubtitleKey(StatisticsType.AREA_CHART)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The chart's periods and state are cleared on every attach, not only on the first one.
        findViewById<AreaChart>(R.id.areaChart).clearPeriods()
        findViewById<AreaChart>(R.id.areaChart).reset()

        // Look for the enclosing RecyclerView to follow its scrolling
        var currentParent: ViewParent? = this.parent
        // Walks up the parents until a RecyclerView or the root is found; with no RecyclerView
        // ancestor, scroll tracking is skipped.
        while (currentParent != null && currentParent !is RecyclerView) {
            currentParent = currentParent.parent
        }
        if (currentParent is RecyclerView) {
            parentRecyclerView = currentParent.apply {
                addOnScrollListener(scrollListener)
            }
        }

        // Added here and removed in onDetachedFromWindow, so the shared list holds these views
        // only while they are attached.
        mainFeedTransitionViews.views.add(findViewById<TextView>(R.id.inStockAreaChartTitleView))
        mainFeedTransitionViews.views.add(findViewById<TextView>(R.id.periodView))
    }

    override fun onDetachedFromWindow() {
        mainFeedTransitionViews.views.remove(findViewById<TextView>(R.id.inStockAreaChartTitleView))
        mainFeedTransitionViews.views.remove(findViewById<TextView>(R.id.periodView))

        // Unhooks the listener and drops the reference so a later attach can hook a possibly
        // different parent.
        if (parentRecyclerView != null) {
            parentRecyclerView!!.removeOnScrollListener(scrollListener)
            parentRecyclerView = null
        }

        super.onDetachedFromWindow()
    }

    /**
     * Sets the title text to the localized prefix plus the model title, but caches only the prefix
     * together with the period text.
     */
    class TitleAndPeriodConsumer(
        private val context: Context,
        private val view: AreaChartStatisticsSwipeView,
    ) : io.reactivex.functions.Consumer<AreaChartCommonUIModel> {
        override fun accept(t: AreaChartCommonUIModel) {
            val title = context.getString(R.string.stats_accounts_title)
            view.findViewById<TextView>(R.id.inStockAreaChartTitleView).text =
                "$title ${t.title}"
            view.findViewById<TextView>(R.id.periodView).text = t.year

            view.statisticTitlesCache.put(
                StatisticsType.AREA_CHART,
                title,
                view.findViewById<TextView>(R.id.periodView).text.toString()
            )
        }
    }

    /**
     * Rethrows the error while AppState's first flag is set; otherwise the error is only logged.
     */
    object StateErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw t
            } else {
                Log2.error(t)
            }
        }
    }

    /**
     * Each emission from observeChartData clears the chart's periods.
     */
    class RefreshConsumer(private val view: AreaChartStatisticsSwipeView) : io.reactivex.functions.Consumer<Unit> {
        override fun accept(t: Unit) {
            view.findViewById<AreaChart>(R.id.areaChart).clearPeriods()
        }
    }

    object ShouldUpdateErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw t
            } else {
                Log2.error(t)
            }
        }
    }

    /**
     * Maps a central index to the loader's stream, delivered on the main thread because
     * ListUpdateConsumer updates the adapter.
     */
    class ShortCardsLoader(
        private val view: AreaChartStatisticsSwipeView,
    ) : io.reactivex.functions.Function<Int, io.reactivex.ObservableSource<List<AreaChartItem>>> {
        override fun apply(it: Int): io.reactivex.ObservableSource<List<AreaChartItem>> =
            view.shortCardsProvider.loadItems(it).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    class ListUpdateConsumer(
        private val view: AreaChartStatisticsSwipeView,
    ) : io.reactivex.functions.Consumer<List<AreaChartItem>> {
        override fun accept(t: List<AreaChartItem>) {
            // Replaces the whole list with the latest result.
            view.adapter.setItems(t)
        }
    }

    /**
     * Uses the same rethrow-or-log rule as the other error consumers.
     */
    object CentralIndexErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag()) {
                throw t
            } else {
                Log2.error(t)
            }
        }
    }
}
