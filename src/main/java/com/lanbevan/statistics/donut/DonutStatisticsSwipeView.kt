/*
 * Shows one swipeable donut statistics card: total and period titles, an optional details link, a
 * horizontally paged RecyclerView with a dot indicator, and a top tooltip inflated on demand. The
 * layout is inflated and the pager wired once in init. Each attach subscribes to the common view
 * model's donut stream, which pushes text, alpha, page count and page position into the views, and
 * each detach disposes that subscription. User input flows back as events: a settled swipe sends
 * PageSelected, scrolling an enclosing RecyclerView sends ViewPositionChanged, and clicks send
 * MoreClicked, TooltipClicked or NoData. While attached, totalView and periodView sit in the
 * shared MainFeedTransitionViews list.
 */
package com.lanbevan.statistics.donut

import com.lanbevan.core.utils.KeyPrefixes
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.lanbevan.core.recycler.common.ScrollingPagerIndicatorHelper
import com.lanbevan.core.utils.*
import com.lanbevan.core.view.CustomLayoutManager
import com.lanbevan.core.view.ViewVisibilityChecker
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.utils.logErrorThrowInDebug
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.ViewIds
import com.lanbevan.statistics.ZeroStateRules
import app.resources3.Log2
import app.resources3.Period
import app.statistics.model.CategoryFilter
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import titles.StatisticTitlesCache
import app.intro.MainFeedTransitionViews

/**
 * When hideDetails is true, the details link is hidden and the tooltip is never updated or
 * inflated.
 */
class DonutStatisticsSwipeView(
    context: Context,
    private val donutType: CategoryFilter,
    @LayoutRes layoutId: Int = LayoutIds.view_bubble_statistics,
    private val hideDetails: Boolean = false
) : FrameLayout(context) {

    /**
     * A var because onAttachedToWindow replaces it on every attach. A CompositeDisposable that has
     * been disposed immediately disposes anything added to it later, so reusing the old one would
     * kill the new subscription.
     */
    private var disposables = io.reactivex.disposables.CompositeDisposable()

    private val pageViewModel: DonutPageViewModel by injectFromView {
            arrayOf(donutType)
        }

    private val commonViewModel: DonutStatisticsViewModel by injectFromView {
            arrayOf(donutType)
        }

    private val mainFeedTransitionViews: MainFeedTransitionViews by injectFromView()

    private val totalView: TextView by lazy {
        findViewById(ViewIds.totalView)
    }

    private val periodView: TextView by lazy {
        findViewById(ViewIds.periodView)
    }

    private val detailsView: TextView by lazy {
        findViewById(ViewIds.detailsView)
    }

    private val recyclerView: RecyclerView by lazy {
        findViewById(ViewIds.recyclerView)
    }

    private val pagerIndicatorView: ScrollingPagerIndicator by lazy {
        findViewById(ViewIds.pagerIndicatorView)
    }

    /**
     * Period from the latest view state. It is null until the first emission, so clicks on details
     * or the tooltip button before then send nothing.
     */
    private var selectedItem: Period? = null

    /**
     * Set both by swipe settling and by the stream. The stream scrolls only when its pageNum
     * differs. Example: the user swipes to page 1, which sets currentPosition to 1 and sends
     * PageSelected(1); when pageNum 1 comes back, no scrollToPosition runs.
     */
    private var currentPosition: Int = 0

    private val layoutManager: CustomLayoutManager by lazy {
        CustomLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
            initialPrefetchItemCount = 1
        }
    }

    private val titleChecker by lazy {
        ViewVisibilityChecker(totalView)
    }

    private val statisticTitlesCache: StatisticTitlesCache by injectFromView()
    private var tooltipChecker: ViewVisibilityChecker? = null

    /**
     * distinctUntilChanged drops states equal to the previous one, and observeOn moves delivery to
     * the main thread because every step touches views.
     */
    private fun bindCommonViewModel() {
        commonViewModel.donutStream
            .distinctUntilChanged()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ viewState ->
                totalView.setTextIfChanged(viewState.formattedAmount)
                periodView.setTextIfChanged(viewState.formattedPeriod)
                // Reads periodView.text right after it is set above, so the cache stores the
                // period just shown, keyed by the same statistics type used for the transition
                // names.
                statisticTitlesCache.put(resolveStatisticsType(), viewState.verticalViewTitle.resolveText(context), periodView.text.toString())

                periodView.alpha = ZeroStateRules.secondaryAlpha(viewState.needLighten)
                totalView.alpha = ZeroStateRules.dimmedAlpha(viewState.needLighten)
                detailsView.alpha = ZeroStateRules.secondaryAlpha(viewState.needLighten)

                selectedItem = viewState.period
                (recyclerView.adapter as? DonutAdapter)?.setItemCount(viewState.pagesCount)
                notifyPositionWhenSizeObtained()
                if (viewState.pageNum != currentPosition){
                    currentPosition = viewState.pageNum
                    layoutManager.scrollToPosition(viewState.pageNum)
                }

                if (!hideDetails) {
                    updateTopTooltip(viewState)
                }
            }, ErrorLogger)
            .addTo(disposables)

    }

    /**
     * Requires the layout to be inflated already, because every lazy view lookup here resolves
     * against the inflated children.
     */
    private fun initViews() {
        recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        recyclerView.layoutManager = layoutManager
        val adapter = DonutAdapter(pageViewModel)
        // Two placeholder pages until the first view state replaces the count with pagesCount.
        adapter.setItemCount(2)
        recyclerView.adapter = adapter
        PagerSnapHelper().apply {
            attachToRecyclerView(recyclerView)
            // When scrolling goes idle, the snapped child's adapter position becomes the current
            // page and is reported to the view model.
            ScrollIdleDetector(recyclerView) {
                val position = layoutManager.getPosition(findSnapView(layoutManager)!!)
                currentPosition = position
                commonViewModel.onEvent(PageSelected(position))
            }
        }

        recyclerView.setHasFixedSize(true)

        detailsView.isVisible = !hideDetails

        detailsView.setOnDebouncedClickListener {
            selectedItem?.let {
                commonViewModel.onEvent(MoreClicked(it))
            }
        }

        pagerIndicatorView.apply {
            setLooped(false)
            attachToPager(recyclerView, ScrollingPagerIndicatorHelper())
        }
        val statisticsType = resolveStatisticsType()
        ViewCompat.setTransitionName(totalView, KeyPrefixes.statTitleKey(statisticsType))
        ViewCompat.setTransitionName(periodView, KeyPrefixes.statSubtitleKey(statisticsType))
    }

    /**
     * Registered on an ancestor RecyclerView. Each scroll step re-reports whether the title is
     * fully visible and whether the tooltip is visible.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            commonViewModel.onEvent(ViewPositionChanged(titleChecker.isFullyVisible, isTooltipVisible()))
        }
    }

    /**
     * Kept so that detaching removes the listener from the same RecyclerView it was added to.
     */
    private var attachedRecyclerView: RecyclerView? = null

    init {
        // Must run before initViews, since the lazy findViewById fields would otherwise find
        // nothing.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposables = io.reactivex.disposables.CompositeDisposable()
        bindCommonViewModel()

        // Walks up the parent chain to the nearest RecyclerView ancestor. If there is none, no
        // scroll listener is registered.
        var viewParent: ViewParent? = parent
        var recyclerView: RecyclerView? = null
        while (viewParent != null) {
            if (viewParent is RecyclerView) {
                recyclerView = viewParent
                break
            } else {
                viewParent = viewParent.parent
            }
        }
        recyclerView?.let {
            attachedRecyclerView = it
            attachedRecyclerView?.addOnScrollListener(scrollListener)
        }

        mainFeedTransitionViews.views += totalView
        mainFeedTransitionViews.views += periodView
    }

    /**
     * Undoes everything onAttachedToWindow set up before calling super: the stream subscription,
     * the adapter's own disposables, the scroll listener and the transition views.
     */
    override fun onDetachedFromWindow() {
        disposables.dispose()
        (recyclerView.adapter as? DonutAdapter)?.clearDisposables()
        attachedRecyclerView?.removeOnScrollListener(scrollListener)
        attachedRecyclerView = null
        mainFeedTransitionViews.views -= totalView
        mainFeedTransitionViews.views -= periodView
        super.onDetachedFromWindow()
    }

    /**
     * isAll is checked first, so a filter that also satisfies isExpense or isIncome still maps to
     * DONUT_TAGS. Any other filter is reported and falls back to DONUT_EXPENSES.
     */
    private fun resolveStatisticsType(): StatisticsType = when {
        donutType.isAll() -> StatisticsType.DONUT_TAGS
        donutType.isExpense() -> StatisticsType.DONUT_EXPENSES
        donutType.isIncome() -> StatisticsType.DONUT_INCOMES
        else -> {
            logErrorThrowInDebug(IllegalArgumentException("Unhandled donut type: $donutType"))
            StatisticsType.DONUT_EXPENSES // fallback
        }
    }

    /**
     * For an incomplete tooltip, the view is hidden only if it was already inflated. Otherwise the
     * first call inflates the ViewStub, which replaces the stub in the hierarchy. Later calls find
     * no stub and reuse tooltipRoot, rebinding listeners and text each time.
     */
    private fun updateTopTooltip(viewState: DonutCommonUiModel) {
        if (viewState.tooltip.isIncomplete) {
            val existingTooltip = findViewById<FrameLayout>(ViewIds.tooltipRoot)
            existingTooltip?.setVisibleOrGone(false)
        } else {
            val view = findViewById<ViewStub>(ViewIds.topTooltipStub)?.inflate()
                ?: findViewById<FrameLayout>(ViewIds.tooltipRoot)
            view?.let { root ->
                root.setVisibleOrGone(true)
                // The empty listener makes the tooltip consume clicks, so taps on it do not reach
                // views beneath.
                root.setOnClickListener { }

                root.findViewById<ImageView>(ViewIds.tooltipCloseView).apply {
                    setOnDebouncedClickListener {
                        commonViewModel.onEvent(NoData)
                    }
                }

                root.findViewById<TextView>(ViewIds.tooltipButton).apply {
                    setOnDebouncedClickListener {
                        selectedItem?.let {
                            commonViewModel.onEvent(TooltipClicked(it))
                        }
                    }
                }
                root.findViewById<TextView>(ViewIds.tooltipButton).text = viewState.tooltip.buttonText
                root.findViewById<TextView>(ViewIds.tooltipTextView).text = viewState.tooltip.tooltipText.withLeadingMargin(30.dpToPxInt())
                root.findViewById<TextView>(ViewIds.numTextView).apply {
                    setBackgroundTint(viewState.tooltip.numCircleColor)
                }
                root.findViewById<TextView>(ViewIds.numTextView).text = viewState.tooltip.numText
                // Rebuilt on every bind so that isTooltipVisible checks the current tooltip root.
                tooltipChecker = ViewVisibilityChecker(root)
            }
        }
    }

    /**
     * Returns false until a tooltip has been shown at least once; after that, the tooltip must be
     * both visible and globally visible.
     */
    private fun isTooltipVisible() = tooltipChecker?.let { it.isVisible && it.isGloballyVisible } == true

    /**
     * After this consumer receives an error, the subscription has ended, so no further states are
     * shown until the view is attached again.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) = error(t)

        private fun error(throwable: Throwable) {
            Log2.debug("log error: $throwable")
            Log2.error(throwable)
        }
    }

    /**
     * Defers the visibility report until totalView is laid out with a non-empty size, so both
     * checks measure real bounds rather than a zero-sized view.
     */
    private fun notifyPositionWhenSizeObtained() {
        totalView.doOnNonEmptyLayout {
            commonViewModel.onEvent(ViewPositionChanged(titleChecker.isFullyVisible, isTooltipVisible()))
        }
    }
}
