/*
 * A swipeable budgets chart card that renders page data from a shared view-model stream and
 * reports user navigation back to it. While attached, it subscribes to pager data, updates the
 * title, period and setup texts and their alpha, resizes the page adapter and scrolls to the
 * requested page. Swipes snap to one page, which is reported as NavigateToPage. It also watches
 * scrolling of the nearest ancestor RecyclerView to report, through HasZeroState, whether the
 * title is fully visible. It registers its title and period views in the shared transition list,
 * and detaching undoes every subscription, listener and registration.
 */
package com.lanbevan.statistics.budgets_chart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.recycler.common.ScrollingPagerIndicatorHelper
import com.lanbevan.core.utils.IncreasedTouchSlopRecycler
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.KeyPrefixes
import com.lanbevan.core.utils.ScrollIdleDetector
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.doOnNonEmptyLayout
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.core.view.CustomLayoutManager
import com.lanbevan.core.view.ViewVisibilityChecker
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.ZeroStateRules
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds
import app.resources3.Log2
import app.resources3.Period
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.intro.MainFeedTransitionViews
import titles.StatisticTitlesCache

class BudgetsChartStatisticsSwipeView(
    context: Context,
    private val hideDetails: Boolean
) : FrameLayout(context) {

    // Dependencies are resolved lazily from Koin with the hosting activity as parameter
    private val pageViewModel: BudgetsChartPageDataInteractor by run {
        // The injector and activity are captured while the view is being constructed; only the
        // Koin lookup waits until first use.
        val injector = InjectorHolder.injector
        val activity = getFragmentActivity()
        lazy {
            injector.application.getKoin().get<BudgetsChartPageDataInteractor> { parametersOf(activity) }
        }
    }

    private val commonViewModel: BudgetsChartViewModel by run {
        val injector = InjectorHolder.injector
        val activity = getFragmentActivity()
        lazy {
            injector.application.getKoin().get<BudgetsChartViewModel> { parametersOf(activity) }
        }
    }

    private val mainFeedTransitionViews: MainFeedTransitionViews by run {
        val injector = InjectorHolder.injector
        val activity = getFragmentActivity()
        lazy {
            injector.application.getKoin().get<MainFeedTransitionViews> { parametersOf(activity) }
        }
    }

    private val statisticTitlesCache: StatisticTitlesCache by run {
        val injector = InjectorHolder.injector
        val activity = getFragmentActivity()
        lazy {
            injector.application.getKoin().get<StatisticTitlesCache> { parametersOf(activity) }
        }
    }

    private val disposables = CompositeDisposable()

    private val layoutManager: CustomLayoutManager by lazy {
        // Reverse layout is on, so adapter positions run opposite to the default horizontal
        // direction.
        CustomLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
            initialPrefetchItemCount = 1
        }
    }

    /**
     * Lazy because property initializers run before init inflates the layout, when findViewById
     * would find nothing.
     */
    private val titleChecker: ViewVisibilityChecker by lazy {
        ViewVisibilityChecker(findViewById<TextView>(ViewIds.totalView))
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Fires on every scroll frame of the parent list, so the visibility event is sent
        // repeatedly while the feed moves.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            commonViewModel.handleEvent(
                HasZeroState(
                    needShow = titleChecker.isFullyVisible
                )
            )
        }
    }

    /**
     * Last page known from either the stream or a user snap; comparing against it stops an
     * emission that echoes the user's own page from scrolling again.
     */
    private var currentPage = 0

    /**
     * Stays null until the first emission, and until then the setup click does nothing.
     */
    private var periodRecent: Period? = null
    private var parentRecyclerView: RecyclerView? = null

    init {
        // The card is a fixed 520dp tall; the chart list below takes 462dp plus a 45dp top margin.
        addView(
            LayoutInflater.from(context).inflate(LayoutIds.view_bubble_statistics, this, false),
            LayoutParams.MATCH_PARENT,
            520.dpToPxInt()
        )
        initViews()
    }

    private fun subscribeToViewModel() {
        // Called on every attach; because detach clears the disposables, re-attaching does not
        // stack subscriptions. An error is only logged and ends the stream until the next attach.
        commonViewModel.observeBudgets()
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pagerData ->
                findViewById<TextView>(ViewIds.totalView).setTextIfChanged(pagerData.title)

                findViewById<TextView>(ViewIds.periodView).setTextIfChanged(pagerData.formattedPeriod)

                // The subtitle is read back from the period view just set, so it matches what is
                // shown.
                statisticTitlesCache.put(
                    type = StatisticsType.BAR_CHART,
                    title = context.getString(StringResources.create_chart_data_bugets),
                    subtitle = findViewById<TextView>(ViewIds.periodView).text.toString()
                )

                // needLighten dims all three texts for the zero state, the total using a separate
                // dimmed level.
                findViewById<TextView>(ViewIds.periodView).alpha =
                    ZeroStateRules.secondaryAlpha(pagerData.needLighten)
                findViewById<TextView>(ViewIds.totalView).alpha =
                    ZeroStateRules.dimmedAlpha(pagerData.needLighten)
                findViewById<TextView>(ViewIds.detailsView).alpha =
                    ZeroStateRules.secondaryAlpha(pagerData.needLighten)

                periodRecent = pagerData.period

                (findViewById<IncreasedTouchSlopRecycler>(ViewIds.recyclerView).adapter as? BudgetsChartPageAdapter)
                    ?.setItemCount(pagerData.pagesCount)
                // The page count may have changed the layout, so visibility is re-reported once
                // the title has a real size.
                notifyPositionChangedWhenObtainSize()
                // For example, with currentPage 0 and pageNum 2, the list scrolls to page 2 and
                // currentPage becomes 2; a later emission with pageNum 2 causes no scroll.
                if (pagerData.pageNum != currentPage) {
                    currentPage = pagerData.pageNum
                    layoutManager.scrollToPosition(pagerData.pageNum)
                }
            }, {
                Log2.debug("log error: $it")
                Log2.error(it)

            })
            .addTo(disposables)
    }

    private fun initViews() {
        findViewById<TextView>(ViewIds.detailsView).apply {
            visibility = if (!hideDetails) View.VISIBLE else View.GONE
            setText(StringResources.common_setup)
            setOnDebouncedClickListener {
                // Uses the period from the latest emission.
                periodRecent?.let {
                    commonViewModel.handleEvent(OpenSetupCategoryList(it))
                }
            }
        }
        findViewById<IncreasedTouchSlopRecycler>(ViewIds.recyclerView).apply {
            // Height and top margin are set in code, overriding the inflated values.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.height = chartHeight()
            params.topMargin = 45.dpToPxInt()
            layoutParams = params
            layoutManager = this@BudgetsChartStatisticsSwipeView.layoutManager
            adapter = BudgetsChartPageAdapter(pageViewModel)
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // Report the snapped page once scrolling settles
            ScrollIdleDetector(this) {
                // When scrolling stops, the view the snap helper has centred determines the page.
                val snapView = snapHelper.findSnapView(this@BudgetsChartStatisticsSwipeView.layoutManager)!!
                val snappedPosition = this@BudgetsChartStatisticsSwipeView.layoutManager.getPosition(snapView)
                // Set before the event so the resulting emission with the same page number does
                // not trigger scrollToPosition.
                currentPage = snappedPosition
                commonViewModel.handleEvent(
                    NavigateToPage(
                        pageNum = snappedPosition
                    )
                )
            }
            // Page size does not depend on adapter contents, so adapter changes need not
            // re-measure the list.
            setHasFixedSize(true)
        }
        findViewById<ScrollingPagerIndicator>(ViewIds.pagerIndicatorView).apply {
            // The indicator stops at the first and last page instead of wrapping.
            setLooped(false)
            attachToPager(
                this@BudgetsChartStatisticsSwipeView.findViewById<IncreasedTouchSlopRecycler>(ViewIds.recyclerView),
                ScrollingPagerIndicatorHelper()
            )
        }

        // Tooltips carry the title and subtitle keys for the bar chart type rather than display
        // text.
        ViewCompat.setTooltipText(
            findViewById<TextView>(ViewIds.totalView),
            KeyPrefixes.statTitleKey(StatisticsType.BAR_CHART)
        )
        ViewCompat.setTooltipText(
            findViewById<TextView>(ViewIds.periodView),
            KeyPrefixes.statSubtitleKey(StatisticsType.BAR_CHART)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing here rather than in init ties the stream's lifetime to attachment.
        subscribeToViewModel()
        // Find the closest RecyclerView among the ancestors
        var currentParent: ViewParent? = parent
        var foundRecycler: RecyclerView? = null
        // Walks up the parents and stops at the first RecyclerView; if none exists, no scroll
        // listener is added.
        while (currentParent != null) {
            if (currentParent is RecyclerView) {
                foundRecycler = currentParent
                break
            }
            currentParent = currentParent.parent
        }
        foundRecycler?.let {
            parentRecyclerView = it
            it.addOnScrollListener(scrollListener)
        }
        // Both views stay in the shared transition list only while attached; detach removes them.
        mainFeedTransitionViews.views.add(findViewById<TextView>(ViewIds.totalView))
        mainFeedTransitionViews.views.add(findViewById<TextView>(ViewIds.periodView))
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the container usable for the subscription added on the
        // next attach.
        disposables.clear()
        (findViewById<IncreasedTouchSlopRecycler>(ViewIds.recyclerView).adapter as? BudgetsChartPageAdapter)
            ?.clearDisposables()
        // The listener is removed from the same list it was added to, and the reference is
        // dropped.
        parentRecyclerView?.apply {
            removeOnScrollListener(scrollListener)
            parentRecyclerView = null
        }
        mainFeedTransitionViews.views.remove(findViewById<TextView>(ViewIds.totalView))
        mainFeedTransitionViews.views.remove(findViewById<TextView>(ViewIds.periodView))
        // The superclass detach is called last, after this view's own cleanup.
        super.onDetachedFromWindow()
    }

    private fun notifyPositionChangedWhenObtainSize() {
        val totalView = findViewById<TextView>(ViewIds.totalView)
        // The check waits until the title has a non-empty layout, so the full-visibility test
        // measures real bounds.
        totalView.doOnNonEmptyLayout {
            commonViewModel.handleEvent(
                HasZeroState(
                    needShow = titleChecker.isFullyVisible
                )
            )
        }
    }

    companion object {
        /**
         * 462dp is the chart list height set in initViews.
         */
        fun chartHeight() = 462.dpToPxInt()
    }
}
