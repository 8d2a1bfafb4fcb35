/*
 * Binds the collapsible future operations header. It shows a fixed title, the operation count and
 * an arrow whose rotation and tint follow isExpanded. Clicks are forwarded to the no-argument
 * listener, and this delegate changes no state itself. The selectable background is made visible
 * once when the holder is created, not on each bind.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import app.databinding.ItemHeaderBinding
import com.lanbevan.core.utils.setVisibleOrInvisible
import adapter.BaseDelegateAdapter
import app.list.items.FutureHeaderItem
import app.list.items.ListItem

class FutureOperationsAdapterDelegate(
    private val listener: () -> Unit
) : BaseDelegateAdapter<FutureHeaderItem, ListItem, FutureOperationsAdapterDelegate.FutureOperationsViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is FutureHeaderItem
    }

    override fun createViewHolder(parent: ViewGroup): FutureOperationsViewHolder {
        val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This is done once here because every bound row of this type shows the selectable
        // background.
        binding.selectableBg.setVisibleOrInvisible(true)
        return FutureOperationsViewHolder(binding)
    }

    override fun bind(item: FutureHeaderItem, viewHolder: FutureOperationsViewHolder, payloads: MutableList<Any>) {
        // The listener is set again on every bind, which replaces any previous one on a recycled
        // holder.
        viewHolder.itemView.setOnClickListener { listener() }
        // The full localized title is shown
        viewHolder.textView.text = viewHolder.itemView.context.getString(R.string.future_operations_title)
        viewHolder.countView.text = item.operationCount.toString()
        // Expanded turns the arrow 180 degrees; collapsed leaves it at 0.
        viewHolder.expandMarkView.rotation = if (item.isExpanded) 180f else 0f
        val ic = viewHolder.expandMarkView.drawable
        // Expanded gets blue500 and collapsed gets the day/night grey-black color, applied as a
        // tint to the arrow drawable.
        val colorRes = if (item.isExpanded) R.color.blue500 else R.color.day_black_500_night_grey_500
        DrawableCompat.setTint(ic, ContextCompat.getColor(viewHolder.itemView.context, colorRes))
    }

    class FutureOperationsViewHolder(binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val textView: TextView = binding.textView
        val countView: TextView = binding.countView
        val expandMarkView: ImageView = binding.expandMarkView
    }
}
