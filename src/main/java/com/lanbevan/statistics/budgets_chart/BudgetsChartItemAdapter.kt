/*
 * Adapter delegate that claims BudgetsChartStatisticsItem entries inside a mixed StatisticsItem2
 * list and gives each one a full-width BudgetsChartStatisticsSwipeView. The delegate library first
 * asks isForViewType whether this delegate owns a row, then calls onCreateViewHolder.
 */
package com.lanbevan.statistics.budgets_chart

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.statistics.BudgetsChartStatisticsItem
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class BudgetsChartItemAdapter :
    AbsListItemAdapterDelegate<BudgetsChartStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SwipeViewHolder {
        val view = BudgetsChartStatisticsSwipeView(parent.context, true)
        // Width fills the parent and height follows the content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return SwipeViewHolder(view)
    }

    override fun isForViewType(
        item: StatisticsItem2,
        items: List<StatisticsItem2>,
        position: Int
    ): Boolean {
        // The library casts the item to BudgetsChartStatisticsItem before binding and relies on
        // this check to do so.
        return item is BudgetsChartStatisticsItem
    }

    override fun onBindViewHolder(
        item: BudgetsChartStatisticsItem,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    /**
     * A plain holder with no extra state.
     */
    class SwipeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
