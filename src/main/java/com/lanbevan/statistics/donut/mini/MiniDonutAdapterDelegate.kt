/*
 * Supplies the mini donut statistics tile to a list. The base delegate gets the statistics type,
 * optional click handler, selection flag and category filter; this subclass builds the item view
 * and tells the base which container is the root.
 */
package com.lanbevan.statistics.donut.mini

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.statistics.model.CategoryFilter
import com.lanbevan.core.recycler.common.StatisticsMiniAdapterDelegateBase
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.ViewIds

class MiniDonutAdapterDelegate(
    statisticsType: StatisticsType,
    clickHandler: ((StatisticsType) -> Unit)?,
    private val donutType: CategoryFilter,
    selected: Boolean,
) : StatisticsMiniAdapterDelegateBase(statisticsType, clickHandler, selected, donutType) {

    /**
     * Each holder gets a new view bound to this delegate's category filter.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MiniDonutViewHolder {
        val view = MiniDonutStatisticsView(
            parent.context,
            donutType
        )
        return MiniDonutViewHolder(view)
    }

    class MiniDonutViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun getRootView(): ConstraintLayout = itemView.findViewById(ViewIds.container)

    }
}
