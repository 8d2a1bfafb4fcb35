/*
 * Renders AddCategoryItem rows in a StatisticsItem2 list. isForViewType claims only that item
 * type, and onCreateViewHolder inflates the binding without attaching it to the parent.
 * onBindViewHolder sets a debounced click and switches between the icon and the locked look.
 */
package com.lanbevan.statistics.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.ui.layout.AddCategoryBinding
import app.statistics.AddCategoryItem
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class AddCategoryAdapterDelegate(
    private val onClicked: () -> Unit,
) : AbsListItemAdapterDelegate<AddCategoryItem, StatisticsItem2, AddCategoryAdapterDelegate.AddCategoryViewHolder>() {

    override fun isForViewType(item: StatisticsItem2, items: List<StatisticsItem2>, position: Int) = item is AddCategoryItem

    override fun onCreateViewHolder(parent: ViewGroup) = AddCategoryViewHolder(
        AddCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(item: AddCategoryItem, viewHolder: AddCategoryViewHolder, payloads: MutableList<Any>) {
        // The listener is set even when the item is locked, so onClicked still fires for locked
        // rows and the caller decides what to do.
        viewHolder.itemView.setOnDebouncedClickListener { onClicked() }
        // Icon and lock are exclusive: a locked row shows the lock plus the overlay, and an
        // unlocked row shows only the icon.
        viewHolder.iconView.isVisible = !item.isLocked
        viewHolder.lockView.isVisible = item.isLocked
        viewHolder.disabledOverlayView.isVisible = item.isLocked
    }

    class AddCategoryViewHolder(binding: AddCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val iconView: View = binding.iconView
        val lockView: View = binding.lockView
        val disabledOverlayView: View = binding.disabledOverlayView
    }
}
