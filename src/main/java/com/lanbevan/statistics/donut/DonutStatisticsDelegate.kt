/*
 * Adapter delegate that shows a DonutStatisticsItem in the statistics list as a
 * DonutStatisticsSwipeView. The view is fixed to the all-categories filter with details hidden.
 * Each holder gets its own view, as wide as the parent and as tall as its content. Binding passes
 * nothing from the model to the view.
 */
package com.lanbevan.statistics.donut

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.statistics.DonutStatisticsItem
import app.statistics.StatisticsItem2
import app.statistics.model.CategoryFilter
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class DonutStatisticsDelegate: AbsListItemAdapterDelegate<DonutStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): DonutStatisticsViewHolder {
        val diagramView = DonutStatisticsSwipeView(
            parent.context,
            CategoryFilter.AllCategoriesFilter,
            hideDetails = true
        )
        diagramView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DonutStatisticsViewHolder(diagramView)
    }

    /**
     * Matching uses only the item's type; the list and the position are ignored.
     */
    override fun isForViewType(item: StatisticsItem2, items: MutableList<StatisticsItem2>, position: Int): Boolean {
        return item is DonutStatisticsItem
    }

    override fun onBindViewHolder(
        model: DonutStatisticsItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // nothing to bind
    }

    class DonutStatisticsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
