/*
 * Provides the recycler delegate for the mini line chart card. It hands the statistics type,
 * optional click handler and selection flag to the shared base, and builds each holder around a
 * new MiniLineChartStatisticsView made from the parent's context.
 */
package com.lanbevan.statistics.line_chart.mini

import android.view.View
import android.view.ViewGroup
import com.lanbevan.core.recycler.common.StatisticsMiniAdapterDelegateBase
import com.lanbevan.domain.model.statistics.StatisticsType

class MiniLineChartAdapterDelegate(
    statisticsType: StatisticsType,
    clickHandler: ((StatisticsType) -> Unit)?,
    selected: Boolean
) : StatisticsMiniAdapterDelegateBase(statisticsType, clickHandler, selected) {

    override fun onCreateViewHolder(parent: ViewGroup): StatisticsMiniAdapterDelegateBase.ViewHolder {
        return MiniLineChartViewHolder(MiniLineChartStatisticsView(parent.context))
    }

    class MiniLineChartViewHolder(private val rootView: View) :
        StatisticsMiniAdapterDelegateBase.ViewHolder(rootView) {

        override fun getRootView() = rootView
    }
}
