/*
 * Generic adapter delegate that inflates a fixed layout into an ItemViewHolder for items whose
 * runtime class is exactly itemClass. Subclasses fill in binding through bindViewHolder, or
 * through bindWithPayloads when they handle partial updates.
 */
package com.lanbevan.core.recycler.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.inflateView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

open class LayoutItemDelegate<TItem : TItemBase, TItemBase : Any>(

        private val layoutRes: Int,

        private val itemClass: Class<TItem>

) : AbsListItemAdapterDelegate<TItem, TItemBase, RecyclerView.ViewHolder>() {

    override fun isForViewType(item: TItemBase, items: List<TItemBase>, position: Int): Boolean {
        // Exact class equality, so subclasses of itemClass are not claimed by this delegate.
        return item.javaClass == itemClass
    }

    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(parent.inflateView(layoutRes))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(item: TItem, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {

        // The item cast holds because isForViewType accepts only itemClass. The holder cast relies on onCreateViewHolder
        // creating an ItemViewHolder.
        bindWithPayloads(item as TItem, viewHolder as ItemViewHolder, payloads)
    }

    protected open fun bindViewHolder(item: TItem, viewHolder: ItemViewHolder) {

    }

    /**
     * The default ignores payloads and does a full bind; override it to apply partial changes from
     * a diff.
     */
    protected open fun bindWithPayloads(item: TItem, viewHolder: ItemViewHolder, payloads: List<Any>) {
        bindViewHolder(item, viewHolder)
    }
}
