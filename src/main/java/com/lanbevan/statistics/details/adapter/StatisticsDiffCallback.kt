/*
 * Treats two statistics list items as the same entry whenever they share a runtime class, so
 * diffing matches rows by item kind rather than by identity.
 */
package com.lanbevan.statistics.details.adapter

import com.lanbevan.core.recycler.common.ListDiffCallback
import app.statistics.StatisticsItem2

internal class StatisticsDiffCallback(
    private val oldList: List<StatisticsItem2>,
    private val newList: List<StatisticsItem2>
) : ListDiffCallback<StatisticsItem2>(oldList, newList) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].javaClass == newItems[newItemPosition].javaClass
    }
}
