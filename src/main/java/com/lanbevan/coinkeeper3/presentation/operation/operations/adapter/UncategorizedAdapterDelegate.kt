/*
 * Binds the collapsible header for uncategorized operations, using the same item_header layout as
 * the future operations header. The selectable background is made visible once, at creation. Each
 * bind sets the fixed title and the operation count, and sets the arrow's rotation and tint from
 * isExpanded. A click calls the no-argument listener, and this delegate keeps no state of its own.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.utils.setVisibleOrInvisible
import adapter.BaseDelegateAdapter
import app.list.items.ListItem
import app.list.items.UnspecifiedHeaderItem

class UncategorizedAdapterDelegate(
    private val listener: () -> Unit
) : BaseDelegateAdapter<UnspecifiedHeaderItem, ListItem, UncategorizedAdapterDelegate.UncategorizedViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is UnspecifiedHeaderItem
    }

    override fun createViewHolder(parent: ViewGroup): UncategorizedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_header, parent, false)
        // The background is looked up directly by id because the holder keeps no reference to it.
        view.findViewById<View>(R.id.selectableBg).setVisibleOrInvisible(true)
        return UncategorizedViewHolder(view)
    }

    override fun bind(item: UnspecifiedHeaderItem, viewHolder: UncategorizedViewHolder, payloads: MutableList<Any>) {
        // The listener is replaced on every bind, so a recycled holder never keeps a previous one.
        viewHolder.itemView.setOnClickListener { listener() }
        viewHolder.textView.text = viewHolder.itemView.context.getString(R.string.uncategorized_title)
        viewHolder.countView.text = item.operationCount.toString()
        // Example: isExpanded true gives a 180 degree arrow tinted blue500; false gives 0 degrees
        // tinted the grey-black color.
        viewHolder.expandMarkView.rotation = if (item.isExpanded) 180f else 0f
        val ic = viewHolder.expandMarkView.drawable
        val colorRes = if (item.isExpanded) R.color.blue500 else R.color.day_black_500_night_grey_500
        DrawableCompat.setTint(ic, ContextCompat.getColor(viewHolder.itemView.context, colorRes))
    }

    class UncategorizedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById(R.id.textView)
        val countView: TextView = itemView.findViewById(R.id.countView)
        val expandMarkView: ImageView = itemView.findViewById(R.id.expandMarkView)
    }
}
