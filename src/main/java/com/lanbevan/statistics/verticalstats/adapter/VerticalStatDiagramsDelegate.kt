/*
 * Renders a statistics diagram row inside a delegate-based RecyclerView adapter. isForViewType
 * claims only Diagram items, onCreateViewHolder inflates the row layout, and onBindViewHolder
 * copies the item's icons, texts and alpha into the views cached by DiagramViewHolder. Clicks go
 * back through the two lambdas given at construction, one for the whole row and one for the hide
 * icon, each receiving the bound item.
 */
package com.lanbevan.statistics.verticalstats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.statistics.databinding.VerticalStatDiagramBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.lanbevan.core.utils.KeyPrefixes
import com.lanbevan.core.utils.resolveText
import com.lanbevan.core.utils.setOnDebouncedClickListener
import java.util.Locale

internal class VerticalStatDiagramsDelegate(
    private val clickListener: (VerticalStatItem.Diagram) -> Unit,
    private val hideClickListener: (VerticalStatItem.Diagram) -> Unit,
) : AbsListItemAdapterDelegate<VerticalStatItem.Diagram, VerticalStatItem, VerticalStatDiagramsDelegate.DiagramViewHolder>() {
    override fun isForViewType(
        item: VerticalStatItem,
        items: List<VerticalStatItem>,
        position: Int,
    ): Boolean = item is VerticalStatItem.Diagram

    override fun onCreateViewHolder(parent: ViewGroup): DiagramViewHolder {
        val binding = VerticalStatDiagramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiagramViewHolder(binding)
    }

    override fun onBindViewHolder(item: VerticalStatItem.Diagram, viewHolder: DiagramViewHolder, payloads: List<Any>) {
        // Listeners are reassigned on every bind because holders are recycled; the lambda captures
        // this item, so skipping the reassignment would make a reused holder report a previous
        // row's item.
        viewHolder.itemView.setOnDebouncedClickListener { clickListener(item) }

        val context = viewHolder.itemView.context

        viewHolder.mainIcon.apply {
            setImageResource(item.mainIconResId)
            alpha = item.commonAlpha
        }

        // The hide icon gets no commonAlpha, so it stays fully opaque while the main icon, title
        // and subtitle are faded.
        viewHolder.hideIcon.apply {
            setImageResource(item.hideIconResId)
            setOnDebouncedClickListener { hideClickListener(item) }
        }

        viewHolder.title.apply {
            text = item.title.resolveText(context)
            alpha = item.commonAlpha

            // The transition name is built from item.type, so this view can be paired in a
            // shared-element transition with a view given the same key.
            ViewCompat.setTransitionName(this, KeyPrefixes.statTitleKey(item.type))
        }

        viewHolder.subtitle.apply {
            // Uppercasing follows the device locale, so output varies by language; under Turkish,
            // for example, i becomes dotted İ.
            text = item.subtitle.resolveText(context).uppercase(Locale.getDefault())
            alpha = item.commonAlpha

            ViewCompat.setTransitionName(this, KeyPrefixes.statSubtitleKey(item.type))
        }
    }

    internal class DiagramViewHolder(binding: VerticalStatDiagramBinding) : RecyclerView.ViewHolder(binding.root) {
        val mainIcon: ImageView = binding.mainIcon
        val hideIcon: ImageView = binding.hideIcon
        val title: TextView = binding.title
        val subtitle: TextView = binding.subtitle
    }
}
