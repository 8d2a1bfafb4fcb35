package com.lanbevan.statistics.budgets_chart

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lb.b_2
import statistics.BudgetsChartStatisticsItem
import app.statistics.StatisticsItem2

internal class BudgetsChartItemAdapter :
    b_2<BudgetsChartStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder>() {

    /**
     * Each holder gets a BudgetsChartStatisticsSwipeView.
     */
    override fun c(parent: ViewGroup): SwipeViewHolder {
        val view = BudgetsChartStatisticsSwipeView(parent.context, true)
        return SwipeViewHolder(view)
    }

    override fun h(
        item: StatisticsItem2,
        items: List<StatisticsItem2>,
        position: Int
    ): Boolean {
        // Only BudgetsChartStatisticsItem instances are handled here.
        return item is BudgetsChartStatisticsItem
    }

    override fun j(
        item: BudgetsChartStatisticsItem,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    class SwipeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
