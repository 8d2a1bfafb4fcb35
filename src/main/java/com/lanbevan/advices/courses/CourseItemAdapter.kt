/*
 * Renders the trailing loading entry of the course feed. Any ItemComparator item is claimed by
 * this delegate and gets a freshly inflated CourseLoadingItemBinding wrapped in a
 * CourseViewHolder, and bind leaves that view as inflated.
 */
package com.lanbevan.advices.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CourseLoadingItemBinding
import adapter.BaseDelegateAdapter
import app.article.FeedItem
import app.article.ItemComparator

class CourseItemAdapter :
    BaseDelegateAdapter<ItemComparator, FeedItem, CourseViewHolder>() {

    override fun isForViewType(item: FeedItem, items: List<FeedItem>, position: Int): Boolean {
        return item is ItemComparator
    }

    override fun createViewHolder(parent: ViewGroup): CourseViewHolder {
        val binding = CourseLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseViewHolder(binding)
    }

    override fun bind(item: ItemComparator, viewHolder: CourseViewHolder, payloads: MutableList<Any>) {
    }
}
