/*
 * Binds date separator rows in the operations list. The date is rendered by
 * DateFormatter.formatNearDate, and the item's amount string goes next to it. Payloads are
 * ignored, so every bind sets both texts.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.utils.DateFormatter
import adapter.BaseDelegateAdapter
import app.list.items.DateItem
import app.list.items.ListItem

class DateAdapterDelegate(
    private val dateFormatter: DateFormatter
) : BaseDelegateAdapter<DateItem, ListItem, DateAdapterDelegate.DateViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is DateItem
    }

    override fun createViewHolder(parent: ViewGroup): DateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_date, parent, false)
        return DateViewHolder(view)
    }

    override fun bind(item: DateItem, viewHolder: DateViewHolder, payloads: MutableList<Any>) {
        viewHolder.textView.text = dateFormatter.formatNearDate(item.date)
        // The amount is already a string and is shown exactly as supplied.
        viewHolder.endTextView.text = item.amount
    }

    class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.textView)
        val endTextView: TextView = itemView.findViewById(R.id.endTextView)
    }
}
