/*
 * Compares two chip lists for RecyclerView updates. Any two items of the same class count as the
 * same item. Full equality then decides whether that item's contents changed.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.adapter

import com.lanbevan.core.recycler.common.ListDiffCallback

class ChipDiffCallback(
    private val oldList: List<AdapterItem>,
    private val newList: List<AdapterItem>,
) : ListDiffCallback<AdapterItem>(oldList, newList) {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses data-class equality, so a change in any ChipItem field triggers a rebind.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem::class == newItem::class
    }
}
