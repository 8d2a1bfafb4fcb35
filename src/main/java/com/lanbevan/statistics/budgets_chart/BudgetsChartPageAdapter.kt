/*
 * Supplies one BudgetsChartView page per position. Each page is sized to the screen width and
 * BudgetsChartStatisticsSwipeView.chartHeight(). On bind, the adapter subscribes to
 * pageViewModel's data for that index, takes the first emission on the main thread and pushes its
 * sections into the chart. All subscriptions sit in one CompositeDisposable, and each holder keeps
 * a reference to its latest one, so a rebind cancels the earlier load and clearDisposables cancels
 * every load. No page appears until setItemCount is called, because the count starts at 0.
 */
package com.lanbevan.statistics.budgets_chart

import io.reactivex.rxkotlin.addTo
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.getScreenWidth
import com.lanbevan.domain.AppState
import com.lanbevan.statistics.R
import io.reactivex.functions.Consumer
import app.resources3.Log2

internal class BudgetsChartPageAdapter(private val pageViewModel: BudgetsChartPageDataInteractor) :
    RecyclerView.Adapter<BudgetsChartPageAdapter.PageViewHolder>() {

    /**
     * Changed only through setItemCount.
     */
    private var itemCount: Int = 0
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val chartView = BudgetsChartView(parent.context)

        chartView.layoutParams = ViewGroup.LayoutParams(
            parent.context.getScreenWidth(),
            BudgetsChartStatisticsSwipeView.chartHeight()
        )

        chartView.setDividerColor(
            ColorUtils.setAlphaComponent(parent.context.getColorCompat(R.color.app_background_color), 170)
        )
        chartView.setTextColors(
            textColor = parent.context.getColorCompat(R.color.day_black_night_white),
            subtitleColor = parent.context.getColorCompat(R.color.second_summ_txt)
        )
        chartView.setValueTextColor(parent.context.getColorCompat(R.color.empty_state))

        return PageViewHolder(chartView = chartView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // The chart is wiped only when the holder last showed a different page. boundPosition is
        // set only after data arrives, so rebinding the same position keeps the old bars visible
        // until fresh data replaces them.
        if (holder.boundPosition != position) {
            holder.chartView.setData(listOf())
        }
        // Each bind adds a subscription that stays in disposables until clearDisposables runs or the holder is rebound.
        holder.pending?.let { disposables.remove(it) }
        // CompositeDisposable.remove, called on the line above, also disposes the holder's
        // previous load, so a late result for an old position cannot overwrite this page.
        // firstOrError makes each load one-shot: later emissions for this index are ignored, and a
        // stream that completes without a value goes to ErrorConsumer.
        val disposable = pageViewModel.observePageData(forIndex = position)

            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribe(
                PageDataConsumer(holder, position),
                ErrorConsumer
            )
        disposable.addTo(disposables)
        // Kept so that the next bind of this holder can cancel this load.
        holder.pending = disposable
    }

    fun setItemCount(count: Int) {
        itemCount = count
        // Rebuilds every page, and each rebind starts a new load.
        notifyDataSetChanged()
    }

    fun clearDisposables() {
        // clear disposes every pending load but leaves the composite usable, so binds made after
        // this still work.
        disposables.clear()
    }

    override fun getItemCount(): Int = itemCount

    class PageViewHolder(val chartView: BudgetsChartView) : RecyclerView.ViewHolder(chartView) {

        /**
         * -1 never equals a real position, so the first bind always clears the chart.
         */
        var boundPosition: Int = -1

        var pending: io.reactivex.disposables.Disposable? = null
    }

    private class PageDataConsumer(
        private val holder: PageViewHolder,
        private val position: Int
    ) : Consumer<BudgetsChartPageData> {
        override fun accept(data: BudgetsChartPageData) {
            holder.chartView.setData(data.sections)
            // Recorded only on success, so a failed load leaves the holder marked as unbound for
            // this position.
            holder.boundPosition = position
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(e: Throwable) {
            // While the flag is set, the error is rethrown out of the consumer instead of being
            // logged.
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }
}
