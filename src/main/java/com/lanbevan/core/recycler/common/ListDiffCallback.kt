/*
 * DiffUtil callback over two lists that by default treats items as the same, and unchanged, when
 * they are equal. Subclasses override isSameItem for identity, for example by id, and
 * isSameContent for content.
 */
package com.lanbevan.core.recycler.common

import androidx.recyclerview.widget.DiffUtil

open class ListDiffCallback<M>(

        val oldItems: List<M>,

        val newItems: List<M>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return isSameItem(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return isSameContent(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    /**
     * Returns a new object for each changed pair, so the change reaches onBindViewHolder with a
     * non-empty payloads list.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        return Any()
    }

    override fun getOldListSize() = oldItems.count()

    override fun getNewListSize() = newItems.count()

    open fun isSameItem(oldItem: M, newItem: M) = oldItem == newItem

    open fun isSameContent(oldItem: M, newItem: M) = oldItem == newItem
}
