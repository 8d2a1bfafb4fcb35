/*
 * Renders TotalItem rows of the statistics list with the adapter-delegates library. isForViewType
 * claims only TotalItem entries, onCreateViewHolder inflates the total-statistics layout and
 * caches its four text views in the holder, and onBindViewHolder fills them from the item on every
 * bind.
 */
package com.lanbevan.statistics.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.ViewIds
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.statistics.StatisticsItem2
import app.statistics.TotalItem

internal class TotalStatisticsDelegate : AbsListItemAdapterDelegate<TotalItem, StatisticsItem2, TotalStatisticsDelegate.TotalStatisticsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TotalStatisticsViewHolder {
        return TotalStatisticsViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_total_statistics, parent, false)
        )
    }

    override fun isForViewType(item: StatisticsItem2, items: List<StatisticsItem2>, position: Int): Boolean {
        return item is TotalItem
    }

    override fun onBindViewHolder(item: TotalItem, viewHolder: TotalStatisticsViewHolder, payloads: MutableList<Any>) {
        viewHolder.totalView.text = item.amount
        // A null budget hides both the budget value and its title. Visibility is set on every
        // bind, so a recycled holder does not keep the previous item's state; the stale text of a
        // hidden budget view is never seen.
        viewHolder.budgetView.isVisible = item.budget != null
        item.budget?.let { viewHolder.budgetView.text = it }
        viewHolder.budgetTitleView.isVisible = item.budget != null
        // titleIntRes is passed as a string resource id, so the title is resolved from resources
        // on each bind.
        viewHolder.totalTitleView.setText(item.titleIntRes)
    }

    class TotalStatisticsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val totalView: TextView = view.findViewById(ViewIds.totalView)
        val budgetView: TextView = view.findViewById(ViewIds.budgetView)
        val budgetTitleView: TextView = view.findViewById(ViewIds.budgetTitleView)
        val totalTitleView: TextView = view.findViewById(ViewIds.totalTitleView)
    }
}
