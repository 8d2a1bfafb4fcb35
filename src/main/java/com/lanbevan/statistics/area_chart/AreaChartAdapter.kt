/*
 * Shows a list of area chart rows. Each row has a name, an amount tinted with its colour, and a
 * debounced click that reports the row to the callback given at construction.
 */
package com.lanbevan.statistics.area_chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextFromStringOrAny
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.ViewIds

class AreaChartAdapter(private val itemClickListener: (AreaChartItem) -> Unit) :
    RecyclerView.Adapter<AreaChartAdapter.ItemViewHolder>() {

    /**
     * The adapter owns this list, and setItems replaces it completely. Positions passed to binding
     * index into it.
     */
    private val items: MutableList<AreaChartItem> = mutableListOf()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        val itemView = holder.itemView
        // The listener is set again on every bind, so a recycled view reports the item that is
        // bound to it now.
        itemView.setOnDebouncedClickListener {
            itemClickListener(item)
        }
        holder.nameView.setTextFromStringOrAny(item.name)
        holder.amountView.text = item.amount
        holder.amountView.setTextColor(item.color)
    }

    fun setItems(data: List<AreaChartItem>) {
        items.clear()
        items.addAll(data)
        // Each replacement redraws the whole list without computing item differences.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.item_area_chart, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView = view.findViewById<TextView>(ViewIds.nameView)
        val amountView = view.findViewById<TextView>(ViewIds.amountView)
    }
}
