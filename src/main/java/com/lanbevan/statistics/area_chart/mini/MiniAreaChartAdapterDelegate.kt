/*
 * Plugs the mini area chart into a recycler adapter delegate: each created view holder wraps a new
 * MiniAreaChartStatisticsView, and the holder hands that same view to the base class as its root.
 */
package com.lanbevan.statistics.area_chart.mini

import android.view.View
import android.view.ViewGroup
import com.lanbevan.core.recycler.common.StatisticsMiniAdapterDelegateBase
import com.lanbevan.domain.model.statistics.StatisticsType

/**
 * showLabels goes to the base delegate and is also kept as a private property.
 */
class MiniAreaChartAdapterDelegate(statisticsType: StatisticsType,
                                   clickHandler: ((StatisticsType) -> Unit)?,
                                   private val showLabels: Boolean)
    : StatisticsMiniAdapterDelegateBase(statisticsType, clickHandler, showLabels) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(MiniAreaChartStatisticsView(parent.context))
    }

    class ViewHolder(itemView: View) : StatisticsMiniAdapterDelegateBase.ViewHolder(itemView) {
        private val view: View = itemView

        override fun getRootView(): View = view
    }

}
