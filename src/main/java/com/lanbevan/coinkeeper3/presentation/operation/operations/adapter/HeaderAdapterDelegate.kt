/*
 * Binds the static operations history header, reusing item_header. The count and arrow views are
 * hidden at creation because this header never uses them. Binding only sets the fixed title
 * string.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.utils.setVisibleOrGone
import adapter.BaseDelegateAdapter
import app.list.items.HeaderItem
import app.list.items.ListItem

class HeaderAdapterDelegate : BaseDelegateAdapter<HeaderItem, ListItem, HeaderAdapterDelegate.HeaderViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is HeaderItem
    }

    override fun createViewHolder(parent: ViewGroup): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_header, parent, false)
        // Setting clickable and focusable makes the row take touches and focus even though no
        // click listener is set.
        view.isClickable = true
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        val holder = HeaderViewHolder(view)
        holder.countView.setVisibleOrGone(false)
        holder.expandMarkView.setVisibleOrGone(false)
        return holder
    }

    override fun bind(item: HeaderItem, viewHolder: HeaderViewHolder, payloads: MutableList<Any>) {
        // No field of the item is read; every header shows the same title.
        viewHolder.textView.text = viewHolder.itemView.context.getString(R.string.operations_history_header)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
        val countView: TextView = view.findViewById(R.id.countView)
        val expandMarkView: View = view.findViewById<ImageView>(R.id.expandMarkView)
    }
}
