/*
 * Renders the header row for hidden statistics. The delegate claims only HiddenHeader items,
 * inflates their layout, and on bind wires a row click to the parameterless clickListener and
 * places the item's icon beside the header text. The callback receives no item data, only the fact
 * that the header was tapped.
 */
package com.lanbevan.statistics.verticalstats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.statistics.databinding.VerticalStatHiddenHeaderBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.lanbevan.core.utils.setOnDebouncedClickListener

internal class VerticalStatHiddenHeaderDelegate(private val clickListener: () -> Unit) : AbsListItemAdapterDelegate<VerticalStatItem.HiddenHeader, VerticalStatItem, VerticalStatHiddenHeaderDelegate.HiddenHeaderViewHolder>() {
    override fun isForViewType(
        item: VerticalStatItem,
        items: List<VerticalStatItem>,
        position: Int,
    ): Boolean = item is VerticalStatItem.HiddenHeader

    override fun onCreateViewHolder(parent: ViewGroup): HiddenHeaderViewHolder {
        val binding = VerticalStatHiddenHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HiddenHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(item: VerticalStatItem.HiddenHeader, viewHolder: HiddenHeaderViewHolder, payloads: List<Any>) {
        // The listener goes on the row's root view rather than the text, and is reset on each bind
        // so a recycled holder always carries it.
        viewHolder.itemView.setOnDebouncedClickListener { clickListener() }
        viewHolder.hiddenHeaderText.apply {
            // Arguments are left, top, right, bottom, and 0 means no drawable, so the icon shows
            // only to the right of the text at its intrinsic size and any drawables on the other
            // sides are cleared.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, item.iconResId, 0)
        }
    }

    internal class HiddenHeaderViewHolder(binding: VerticalStatHiddenHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val hiddenHeaderText: TextView = binding.text
    }
}
