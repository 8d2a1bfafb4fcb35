/*
 * RecyclerView adapter whose item kinds are handled by the delegates passed in, registered in the
 * given order. It stores a toList copy of each list it receives. setItems redraws everything,
 * setItemsWithDiff dispatches fine-grained DiffUtil updates, and updateItems picks between the
 * two.
 */
package com.lanbevan.core.recycler.common

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class DelegatingListAdapter<T>(

    vararg delegates: AbsListItemAdapterDelegate<out T, T, out RecyclerView.ViewHolder>

) : ListDelegationAdapter<List<T>>() {

    init {
        delegates.forEach { delegatesManager.addDelegate(it) }
        // Starts from an empty list, not none.
        super.setItems(emptyList())
    }

    override fun setItems(items: List<T>?) {
        super.setItems(items?.toList())
        notifyDataSetChanged()
    }

    fun setItemsWithDiff(
        items: List<T>,
        detectMoves: Boolean,
        diffUtilsCallbackProducer: (oldItems: List<T>, newItems: List<T>) -> DiffUtil.Callback
    ) {
        val oldItems = this.items.orEmpty()
        // The diff runs against the current list before it is replaced. The producer receives the
        // old list first, then the new one.
        val result = DiffUtil.calculateDiff(diffUtilsCallbackProducer(oldItems, items), detectMoves)
        super.setItems(items.toList())
        result.dispatchUpdatesTo(this)
    }

    fun updateItems(
        items: List<T>,
        detectMoves: Boolean,
        diffUtilsCallbackProducer: (oldItems: List<T>, newItems: List<T>) -> DiffUtil.Callback
    ) {
        // With nothing shown, a plain full refresh is used instead of a diff.
        if (itemCount == 0) {
            setItems(items)
        } else {
            setItemsWithDiff(items, detectMoves, diffUtilsCallbackProducer)
        }
    }
}
