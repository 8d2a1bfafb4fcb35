/*
 * Shows statistics charts in a horizontal list, with a title and a details text, all driven by
 * StatisticsListViewModel. initialize must run before the view is attached: it sends InitState,
 * builds the adapter around the current onItemClicked lambda, and wires up the list and the
 * details click. On attach, the view subscribes to the view model's state on the main thread and
 * diffs each new state into the adapter. On detach, that subscription is cleared. Clicks go back
 * to the view model as events.
 */
package com.lanbevan.statistics.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.statistics.ui.CategoryDiffCallback
import app.statistics.ui.StatisticsChartsSource
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.observeMain
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.statistics_list_frame_content.view.*
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import app.chart.StatisticsAdapterFactory
import app.intro.MainFeedTransitionViews

class StatisticsListFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val viewModel: StatisticsListViewModel by injectFromView()
    private val mainFeedTransitionViews: MainFeedTransitionViews by injectFromView()
    private val statisticsRouteContract: StatisticsAdapterFactory by injectFromView()

    /**
     * The adapter receives this lambda when initialize runs, so reassigning it later does not
     * change item clicks. A replacement skips the OnItemClicked event and onChartClicked unless it
     * calls them itself.
     */
    var onItemClicked: (StatisticsType) -> Unit = {
        viewModel.sendEvent(OnItemClicked(it))
        onChartClicked?.invoke(it)
    }

    private val disposables = CompositeDisposable()
    private lateinit var statisticsAdapter: StatisticsChartsSource

    /**
     * Called by the default onItemClicked after the OnItemClicked event is sent; while this is
     * null, only the event is sent.
     */
    var onChartClicked: ((StatisticsType) -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.statistics_list_frame_content, this, true)
    }

    private fun renderState(model: StatisticsListUiModel) {
        // The diff is computed before items is reassigned, so the callback compares the adapter's
        // current list with the new one, with move detection off. This needs initialize to have
        // set statisticsAdapter and the adapter's items to be non-null.
        val diffResult = DiffUtil.calculateDiff(CategoryDiffCallback(statisticsAdapter.items!!, model.items), false)
        statisticsAdapter.items = model.items
        diffResult.dispatchUpdatesTo(statisticsAdapter)

        // Only screens other than the main one jump to the selected chart.
        if (!model.isMainScreen) {
            recyclerView.scrollToPosition(model.selectedIndex)
        }

        title.setText(model.title)
        statisticsDetails.setText(model.statisticsDetails)
    }

    fun initialize(isMainScreen: Boolean) {
        viewModel.sendEvent(InitState(isMainScreen))

        statisticsAdapter = StatisticsChartsSource(isMainScreen, onItemClicked, statisticsRouteContract)

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // With no adapter there is no item count to compare against, so no offsets are
                // applied.
                val adapter = parent.adapter ?: return

                val position = parent.getChildAdapterPosition(view)
                // Only the last item gets the wider end gap. For example, with 3 items, positions
                // 0 and 1 get margin_8 and position 2 gets margin_16.
                val marginEndId =
                    if (position == adapter.itemCount - 1) R.dimen.margin_16 else R.dimen.margin_8
                outRect.right = resources.getDimensionPixelSize(marginEndId)
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = statisticsAdapter

        statisticsDetails.setOnDebouncedClickListener {
            // Each shared view is paired with its transition name, or an empty string when it has
            // none, for the details transition.
            val backgroundTransitionPair = mainFeedTransitionViews.views.map {
                Pair(it, ViewCompat.getTransitionName(it) ?: "")
            }
            viewModel.sendEvent(StatisticsDetailsClicked(backgroundTransitionPair))
        }
    }

    fun observeState() {
        val state = viewModel.state()
            .observeMain()
            .subscribe(::renderState, StatisticsListFrame.ErrorHandler)
        // Each attach adds a new subscription to disposables, which onDetachedFromWindow then
        // clears.
        state.addTo(disposables)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeState()
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose leaves the composite usable, so observeState can add a new
        // subscription on the next attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    // Rethrows the error when AppState.instance.isFirstFlag is set, otherwise only logs it.
    object ErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw error
            }
            Log2.error(error)
        }
    }
}
