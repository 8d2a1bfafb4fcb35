/*
 * Shows horizontally snapping pages of bubble statistics, with a total, a period label and a
 * details link above them. Page numbers enter a BehaviorSubject from two sources: a settled scroll
 * or showCurrentPage. subscribeToPages loads data for each new number on the io scheduler and
 * pairs it with a UI model from the zero-state view model. It then formats the total and period
 * and writes everything to the views on the main thread. The subscription and the transition-view
 * registration both last from attach to detach.
 */
package com.lanbevan.statistics.bubbles

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.PagerSnapHelper
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import com.lanbevan.core.recycler.common.ScrollingPagerIndicatorHelper
import com.lanbevan.core.utils.IncreasedTouchSlopRecycler
import com.lanbevan.core.utils.KeyPrefixes
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.utils.ScrollIdleDetector
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrInvisibleInverted
import com.lanbevan.core.view.CustomLayoutManager
import com.lanbevan.domain.AppState
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.StatisticsViewModel
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds
import com.lanbevan.statistics.ZeroStateRules
import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import app.chart.PageData
import app.money.MoneyFormatter
import app.resources3.Log2
import app.resources3.Period
import bubbles.layout.BubbleLayout
import bubbles.layout.BubbleLayoutEngine
import app.intro.MainFeedTransitionViews
import titles.StatisticTitlesCache

@SuppressLint("ViewConstructor")
class BubbleStatisticsView(
    context: Context,
    private val amountFormatter: MoneyFormatter,
    private val periodFormatter: PeriodFormatter,
    private val dataProvider: ItemPageProvider,
    private val detailsListener: ItemActionListener?,
    private val detailsHidden: Boolean,
) : FrameLayout(context) {

    /**
     * Replaced on every attach, because the previous one is disposed on detach and a disposed
     * CompositeDisposable would immediately dispose anything added to it.
     */
    private var disposables = CompositeDisposable()

    private val adapterState: BubbleLayoutEngine = BubbleLayout()
    /**
     * The default of 0 means the first subscription loads page 0 at once. On reattach, the subject
     * replays its last page number, so that page is loaded again.
     */
    private val currentPageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val commonViewModel: BubblesZeroStateViewModel by injectFromView()
    /**
     * The page the view scrolls to in showCurrentPage; each stream result sets it to the model's
     * default page.
     */
    private var currentPosition = 0
    private val layoutManager by lazy { CustomLayoutManager(context, 0, true) }
    private val mainFeedTransitionViews: MainFeedTransitionViews by injectFromView()
    private val statisticTitlesCache by injectFromView<StatisticTitlesCache>()
    private var currentPageData: PageData? = null
    private val statisticsMediator: StatisticsViewModel by injectFromView()

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_bubble_statistics, this, false)
        // The inflated layout gets a fixed height of 468dp, whatever the parent offers.
        addView(view, LayoutParams.MATCH_PARENT, 468.dpToPxInt())
        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposables = CompositeDisposable()
        subscribeToPages()
        mainFeedTransitionViews.views.add(totalView)
        mainFeedTransitionViews.views.add(periodView)

        // Re-applied on each attach, so the constructor flag decides whether the details link
        // exists in layout at all.
        detailsView.visibility = if (detailsHidden) GONE else VISIBLE
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        mainFeedTransitionViews.views.remove(totalView)
        mainFeedTransitionViews.views.remove(periodView)
        super.onDetachedFromWindow()
    }

    private fun subscribeToPages() {
        // switchMap drops the load for a page once a newer page number arrives, so stale data
        // never reaches the views; the page being loaded is not loaded again (its load goes on
        // with the data's changes).
        currentPageSubject.hide()
            .distinctUntilChanged()
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .switchMap(::loadPageData)
            .switchMap(::loadCommonModel)
            .hide()
            .map(::combinePageData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The casts depend on the element order built in combinePageData: data, model,
                // formatted total, formatted period.
                val data = it[0] as PageData
                val common = it[1] as BubbleUiModel
                val totalSpent = it[2] as String
                val period = it[3] as String

                totalView.text = context.getString(StringResources.stats_expenses_title, totalSpent)
                periodView.text = period

                statisticTitlesCache.put(
                        StatisticsType.BUBBLES,
                        context.getString(StringResources.create_chart_data_expenses),
                        periodView.text.toString())

                currentPageData = data

                // zero state
                val hasZeroState = data.hasZeroState
                periodView.alpha = ZeroStateRules.secondaryAlpha(hasZeroState)
                totalView.alpha = ZeroStateRules.dimmedAlpha(hasZeroState)
                detailsView.alpha = ZeroStateRules.secondaryAlpha(hasZeroState)

                recyclerView.adapter.let { adapter ->
                    if (adapter is BubblesPageAdapter) {
                        // Only the page count changes here. The adapter keeps its other state.
                        adapter.itemCount = common.pagesCount
                    }
                }

                // The !! cannot fail because the subject was created with a default. The check is
                // true when the page just loaded is the one last scrolled to in code. Example:
                // currentPosition 0, subject 0, default page 3, so the view scrolls to 3 and emits
                // 3, which loads page 3. On that result, 3 equals 3, and emitting 3 again is
                // dropped by distinctUntilChanged. If the user has swiped elsewhere, the check is
                // false and the view does not jump.
                val wasTheSamePage = currentPosition == currentPageSubject.value!!
                currentPosition = common.defaultPageNum

                if (wasTheSamePage) {
                    // This pushes the default page into the subject, which loads it if it is
                    // not the page already loaded.
                    showCurrentPage()
                }
            }, ErrorLogger)
            .addTo(disposables)
    }

    /**
     * Besides the pager indicator's visibility, this turns swiping on or off in the layout
     * manager.
     */
    fun setLegit(value: Boolean) {
        pagerIndicatorView.setVisibleOrInvisibleInverted(!value)
        layoutManager.setScrollEnabled(value)
    }

    fun showCurrentPage() {
        // The view scrolls first and then emits, so the loaded page matches the visible position.
        layoutManager.scrollToPosition(currentPosition)
        currentPageSubject.onNext(currentPosition)
    }

    private fun initViews() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = BubblesPageAdapter(
            amountFormatter,
            adapterState,
            dataProvider,
            detailsListener)
                .apply {
                    // This placeholder count holds until the first UI model supplies pagesCount.
                    itemCount = 2
                }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        // When scrolling stops, the position of the snapped page is emitted. A settle on the same
        // page is dropped by distinctUntilChanged.
        ScrollIdleDetector(recyclerView) {
            snapHelper.findSnapView(layoutManager)?.let { snappedView ->
                layoutManager.getPosition(snappedView).let(currentPageSubject::onNext)
            }
        }

        recyclerView.setHasFixedSize(true)

        detailsView.setOnDebouncedClickListener {
            // Does nothing before the first page has loaded. After that, it passes the period of
            // the last page shown.
            currentPageData?.let { info ->
                detailsListener?.onItemRemoved(Period(info.startDate, info.endDate))
            }
        }

        pagerIndicatorView.attachToPager(recyclerView, ScrollingPagerIndicatorHelper())

        // The transition names are keyed by statistics type, so the matching title and subtitle
        // elsewhere can share them.
        ViewCompat.setTransitionName(totalView, KeyPrefixes.statTitleKey(StatisticsType.BUBBLES))
        ViewCompat.setTransitionName(periodView, KeyPrefixes.statSubtitleKey(StatisticsType.BUBBLES))
    }

    /**
     * Each access looks the view up again with findViewById. No reference is stored.
     */
    private val totalView: TextView get() = findViewById(ViewIds.totalView)
    private val detailsView: TextView get() = findViewById(ViewIds.detailsView)
    private val periodView: TextView get() = findViewById(ViewIds.periodView)
    private val recyclerView: IncreasedTouchSlopRecycler get() = findViewById(ViewIds.recyclerView)
    private val pagerIndicatorView: ScrollingPagerIndicator get() = findViewById(ViewIds.pagerIndicatorView)

    private fun loadCommonModel(pair: Pair<PageData, Int>): ObservableSource<Pair<PageData, BubbleUiModel>> {
        val data = pair.first
        val page = pair.second

        // Each UI model emitted for this page is paired with the same page data, so model updates
        // reach the views without a reload.
        return commonViewModel.observeUiModel(data, page)
                .map { data to it }
    }

    object ErrorLogger: Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // When the app-state flag is set, the error is rethrown from the subscriber. Otherwise
            // it is only logged.
            if (AppState.instance.isFirstFlag) {
                throw e
            }
            Log2.error(e)
        }
    }

    private fun loadPageData(pageNum: Int): ObservableSource<Pair<PageData, Int>> =
            statisticsMediator.setPage(pageNum)
                    .let { dataProvider.getItemPage(pageNum) }
                    .hide()
                    .map { it to pageNum }

    /**
     * The list is untyped, so the subscriber must read the elements back in exactly this order.
     */
    private fun combinePageData(pair: Pair<PageData, BubbleUiModel>) = listOf(
            pair.first,
            pair.second,

            // formatted total
            amountFormatter.formatCurrency(
                    pair.first.spentAmount,
                    pair.first.currency,
                    true),


            // formatted period
            periodFormatter.formatPeriod(Period(pair.first.startDate, pair.first.endDate))
    )

    companion object
}
