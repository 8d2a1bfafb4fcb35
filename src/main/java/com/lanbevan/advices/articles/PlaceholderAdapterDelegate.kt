/*
 * Shows a Placeholder entry in the feed with a fixed layout. The entry carries no data that is
 * read here, so every placeholder looks the same and binding changes nothing.
 */
package com.lanbevan.advices.articles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import databinding.PlaceholderBinding
import app.article.FeedItem
import app.article.Placeholder

class PlaceholderAdapterDelegate : AbsListItemAdapterDelegate<Placeholder, FeedItem, PlaceholderAdapterDelegate.PlaceholderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PlaceholderViewHolder {
        val binding = PlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)
    }

    /**
     * The delegate is chosen by type alone; the list and position are ignored.
     */
    override fun isForViewType(item: FeedItem, items: MutableList<FeedItem>, position: Int): Boolean {
        return item is Placeholder
    }

    /**
     * Left empty on purpose: the inflated layout is the whole view, so a recycled holder needs no
     * reset.
     */
    override fun onBindViewHolder(item: Placeholder, holder: PlaceholderViewHolder, payloads: MutableList<Any>) {
    }

    class PlaceholderViewHolder(binding: PlaceholderBinding) : RecyclerView.ViewHolder(binding.root)
}
