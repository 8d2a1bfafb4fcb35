/*
 * Base adapter delegate for compact statistics items. Each instance is tied to one StatisticsType
 * and, for donut items, to one category filter. On bind it sets a click listener and an outline
 * background on the holder's root view. Subclasses provide the holder, whose getRootView chooses
 * that view.
 */
package com.lanbevan.core.recycler.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.getDrawableCompat
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.model.statistics.StatisticsType
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import resources.R
import app.statistics.model.CategoryFilter
import app.statistics.model.DonutSelection
import app.statistics.model.StatisticsSelection

abstract class StatisticsMiniAdapterDelegateBase internal constructor(
    private val statisticsType: StatisticsType,
    private val clickHandler: ((StatisticsType) -> Unit)? = null,
    private val selected: Boolean,
    private val filter: CategoryFilter? = null
) : AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder>() {

    /**
     * Donut selections match on their category filter, so delegates with different filters can
     * coexist, and a null filter matches only a null categoryType. Every other selection matches
     * on type.
     */
    override fun isForViewType(item: StatisticsSelection, items: List<StatisticsSelection>, position: Int): Boolean {
        return when (item) {
            is DonutSelection -> item.categoryType == filter
            else -> item.type == statisticsType
        }
    }

    /**
     * Acts only on holders that extend the nested ViewHolder; others are left as they are. A click
     * reports this delegate's statisticsType, not the item's.
     */
    override fun onBindViewHolder(item: StatisticsSelection, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (viewHolder is ViewHolder) {
            val context = viewHolder.itemView.context
            viewHolder.getRootView().setOnDebouncedClickListener { clickHandler?.invoke(statisticsType) }
            viewHolder.getRootView().background = context.getDrawableCompat(
                when {
                    selected -> R.drawable.rounded_outline_statistic_item_unselected
                    !selected && item.isSelected -> R.drawable.rounded_outline_statistic_item_selected
                    else -> R.drawable.rounded_outline_statistic_item_unselected
                }
            )
        }
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun getRootView(): View
    }
}
