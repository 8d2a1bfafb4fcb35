/*
 * Supplies the RecyclerView view for Donut statistics items of one category type. isForViewType
 * claims only Donut items whose category equals the constructor's type, so one delegate is needed
 * per type. onCreateViewHolder builds a full-width DonutStatisticsSwipeView for that type with
 * details hidden, and binding pushes nothing from the item into the view.
 */
package com.lanbevan.statistics.donut

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.domain.model.CategoryType
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.statistics.model.CategoryFilter
import app.statistics.Donut
import app.statistics.StatisticsItem2

class DonutStatisticsAdapter(private val categoryType: CategoryType) :
    AbsListItemAdapterDelegate<Donut, StatisticsItem2, RecyclerView.ViewHolder>() {

    override fun isForViewType(
        item: StatisticsItem2,
        items: MutableList<StatisticsItem2>,
        position: Int,
    ): Boolean = item is Donut && item.category == categoryType

    override fun onCreateViewHolder(parent: ViewGroup): DonutStatisticsViewHolder {
        val view = DonutStatisticsSwipeView(parent.context, CategoryFilter.CategoryTypeFilter(categoryType), hideDetails = true)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DonutStatisticsViewHolder(view)
    }

    /**
     * The item is never read here; the view gets its filter only when it is created.
     */
    override fun onBindViewHolder(
        item: Donut,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Nothing to bind
    }

    class DonutStatisticsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
