/*
 * Supplies the mini bubbles tile to a statistics list by passing the type, click callback and
 * selection flag straight to the base delegate and building its own view.
 */
package com.lanbevan.statistics.bubbles.mini

import android.view.View
import android.view.ViewGroup
import com.lanbevan.core.recycler.common.StatisticsMiniAdapterDelegateBase
import com.lanbevan.domain.model.statistics.StatisticsType

class MiniBubblesAdapterDelegate(
        statisticsType: StatisticsType,
        onItemClick: ((StatisticsType) -> Unit)?,
        selected: Boolean
) : StatisticsMiniAdapterDelegateBase(statisticsType, onItemClick, selected) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The view is created without a layout resource or parent, because
        // MiniBubblesStatisticsView inflates its content in its own constructor.
        val view = MiniBubblesStatisticsView(parent.context)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : StatisticsMiniAdapterDelegateBase.ViewHolder(itemView) {
        override fun getRootView(): View = itemView
    }
}
