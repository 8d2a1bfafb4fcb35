/*
 * Hosts a StatisticsListFrame as a full-width row for MiniChartsItem and forwards chart taps to
 * itemClickListener with their StatisticsType. The frame is set up once in onCreateViewHolder and
 * binding does nothing, so no field of the item ever reaches the view.
 */
package com.lanbevan.statistics.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.widgets.StatisticsListFrame
import app.statistics.MiniChartsItem
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class MiniChartsAdapterDelegate(
    private val itemClickListener: (StatisticsType) -> Unit,
) : AbsListItemAdapterDelegate<MiniChartsItem, StatisticsItem2, MiniChartsAdapterDelegate.MiniChartsViewHolder>() {

    override fun isForViewType(item: StatisticsItem2, items: List<StatisticsItem2>, position: Int) = item is MiniChartsItem

    override fun onCreateViewHolder(parent: ViewGroup) = MiniChartsViewHolder(
        StatisticsListFrame(parent.context).apply {
            onChartClicked = { type -> itemClickListener(type) }
            initialize(false)
            // The frame is built in code with no layout params from a parent, so width matches the
            // parent and height wraps the content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    /**
     * Nothing is bound, so a recycled holder keeps whatever its frame already shows.
     */
    override fun onBindViewHolder(item: MiniChartsItem, holder: MiniChartsViewHolder, payloads: MutableList<Any>) = Unit

    class MiniChartsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
