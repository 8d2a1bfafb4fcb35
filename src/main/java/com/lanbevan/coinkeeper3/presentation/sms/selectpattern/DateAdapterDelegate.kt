/*
 * Renders date rows in the SMS list: isForViewType claims DateItem rows, createViewHolder inflates
 * the date layout and caches its text view, and bind copies the item's text into it.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import adapter.BaseDelegateAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import app.resources2.LayoutRes

class DateAdapterDelegate : BaseDelegateAdapter<DateItem, SmsListItem, DateAdapterDelegate.DateViewHolder>() {

    /**
     * Only the item's type decides the match; the list and the position are not used.
     */
    override fun isForViewType(item: SmsListItem, items: MutableList<SmsListItem>, position: Int): Boolean {
        return item is DateItem
    }

    override fun createViewHolder(parent: ViewGroup): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutRes.item_sms_date, parent, false)
        return DateViewHolder(view)
    }

    override fun bind(item: DateItem, viewHolder: DateViewHolder, payloads: MutableList<Any>) {
        viewHolder.textView.text = item.text
    }

    /**
     * Looks up the text view once per inflated row, so bind never has to search the view tree
     * again.
     */
    class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(IdRes.textView)
    }
}
