/*
 * Shows an InfoItem as text. createViewHolder inflates item_info and caches its one text view, and
 * bind copies item.text into it every time. As a result, a recycled holder always shows the
 * current item's text rather than the text of the item it last held.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.items.InfoItem
import app.list.items.ListItem
import app.resources2.IdRes
import app.resources2.LayoutRes
import adapter.BaseDelegateAdapter

class InfoAdapterDelegate() : BaseDelegateAdapter<InfoItem, ListItem, InfoAdapterDelegate.InfoViewHolder>() {

    /**
     * Claims any InfoItem, regardless of its position or neighbours.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is InfoItem
    }

    override fun bind(item: InfoItem, viewHolder: InfoViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored; each bind rewrites the whole text.
        viewHolder.infoTextView.text = item.text
    }

    override fun createViewHolder(parent: ViewGroup): InfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(LayoutRes.item_info, parent, false)
        return InfoViewHolder(layout)
    }

    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val infoTextView: TextView = view.findViewById(IdRes.infoTextView)
    }
}
