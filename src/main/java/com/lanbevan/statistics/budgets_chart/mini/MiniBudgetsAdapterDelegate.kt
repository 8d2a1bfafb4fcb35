/*
 * Adapter delegate for the mini budgets card. It hands the statistics type, click handler and
 * selection flag to the shared base class, creates a MiniBudgetsStatisticsView for each item, and
 * exposes that view's container layout as the holder's root view.
 */
package com.lanbevan.statistics.budgets_chart.mini

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanbevan.core.recycler.common.StatisticsMiniAdapterDelegateBase
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.R

class MiniBudgetsAdapterDelegate(
    statisticsType: StatisticsType,
    clickHandler: ((StatisticsType) -> Unit)?,
    selected: Boolean
) : StatisticsMiniAdapterDelegateBase(
    statisticsType,
    clickHandler,
    selected
) {
    override fun onCreateViewHolder(parent: ViewGroup) =
        MiniBudgetsViewHolder(MiniBudgetsStatisticsView(parent.context))

    class MiniBudgetsViewHolder(itemView: View) : StatisticsMiniAdapterDelegateBase.ViewHolder(itemView) {
        // Looked up once per holder, from the child with id container inside the created
        // MiniBudgetsStatisticsView.
        private val container: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.container)
        override fun getRootView(): ConstraintLayout {
            return container
        }
    }
}
