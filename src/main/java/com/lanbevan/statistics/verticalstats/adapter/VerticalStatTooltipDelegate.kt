/*
 * Renders the dismissible tooltip row. The delegate matches only the Tooltip object, inflates its
 * layout, and on bind connects the close icon to closeClickListener. Because Tooltip is a
 * singleton object with no data, binding changes no displayed content and only wires the listener.
 */
package com.lanbevan.statistics.verticalstats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.statistics.databinding.VerticalStatTooltipBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.lanbevan.core.utils.setOnDebouncedClickListener

internal class VerticalStatTooltipDelegate(
    private val closeClickListener: () -> Unit,
) : AbsListItemAdapterDelegate<VerticalStatItem.Tooltip, VerticalStatItem, VerticalStatTooltipDelegate.TooltipViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): TooltipViewHolder {
        val binding = VerticalStatTooltipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TooltipViewHolder(binding)
    }

    override fun isForViewType(
        item: VerticalStatItem,
        items: List<VerticalStatItem>,
        position: Int,
    ): Boolean = item is VerticalStatItem.Tooltip

    override fun onBindViewHolder(
        item: VerticalStatItem.Tooltip,
        viewHolder: TooltipViewHolder,
        payloads: List<Any>,
    ) {
        // Only the close icon gets a callback from this delegate; taps elsewhere on the row reach
        // no listener set here.
        viewHolder.closeIcon.setOnDebouncedClickListener { closeClickListener() }
    }

    internal class TooltipViewHolder(binding: VerticalStatTooltipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val closeIcon: ImageView = binding.closeIcon
    }
}
