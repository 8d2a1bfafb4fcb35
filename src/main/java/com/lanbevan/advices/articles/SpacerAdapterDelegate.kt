/*
 * Shows a SpaceItem entry in the feed as a fixed gap. The entry's data is never read, so every
 * spacer looks the same and binding changes nothing.
 */
package com.lanbevan.advices.articles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.ui.binding.SpaceItemBinding
import app.article.FeedItem
import app.article.SpaceItem

class SpacerAdapterDelegate : AbsListItemAdapterDelegate<SpaceItem, FeedItem, SpacerAdapterDelegate.SpacerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SpacerViewHolder {
        val binding = SpaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpacerViewHolder(binding)
    }

    /**
     * The delegate is chosen by type alone; the list and position are ignored.
     */
    override fun isForViewType(item: FeedItem, items: MutableList<FeedItem>, position: Int): Boolean {
        return item is SpaceItem
    }

    /**
     * Nothing to bind, because the layout alone gives the spacing.
     */
    override fun onBindViewHolder(item: SpaceItem, holder: SpacerViewHolder, payloads: MutableList<Any>) {
    }

    class SpacerViewHolder(binding: SpaceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
