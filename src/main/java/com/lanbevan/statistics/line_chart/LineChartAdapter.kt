/*
 * Supplies the adapter delegate that claims list entries of type LineChartItem from a
 * StatisticsItem2 list and gives each one a holder wrapping a new LineChartStatisticsSwipeView.
 * The delegate base class relies on isForViewType to send only those items here.
 */
package com.lanbevan.statistics.line_chart

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.statistics.LineChartItem
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class LineChartAdapter : AbsListItemAdapterDelegate<LineChartItem, StatisticsItem2, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): LineChartViewHolder {
        val ctx = parent.context
        val chart = LineChartStatisticsSwipeView(ctx, true)

        return LineChartViewHolder(chart)
    }

    /**
     * Chooses by runtime type alone and ignores the list and the position, so every LineChartItem
     * at any index is handled here.
     */
    override fun isForViewType(item: StatisticsItem2, items: MutableList<StatisticsItem2>, position: Int): Boolean {
        return item is LineChartItem
    }

    override fun onBindViewHolder(item: LineChartItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

    }

    /**
     * Holds nothing but the chart view.
     */
    class LineChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
