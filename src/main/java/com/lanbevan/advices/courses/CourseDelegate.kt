/*
 * Binds CourseInfo feed items into course cards for a delegating list adapter. isForViewType
 * claims only CourseInfo items, and onCreateViewHolder inflates the card binding. onBindViewHolder
 * loads the item's HTML into the holder's web view. Taps on the web view and on the partner label
 * both reach the same clickListener, with the item id, the extracted URL and the adapter position.
 */
package com.lanbevan.advices.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.updateMarginParams
import app.ui.binding.CourseCardItemBinding
import app.article.CourseInfo
import app.article.FeedItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class CourseDelegate(private val clickListener: (Long, String, Int) -> Unit) :
    AbsListItemAdapterDelegate<CourseInfo, FeedItem, CoursesViewHolder>() {

    override fun onBindViewHolder(item: CourseInfo, holder: CoursesViewHolder, payloads: MutableList<Any>) {
        // The chain configures the index, content, URL and tap listener first, and calls loadHtml
        // last.
        holder.webView.setUseLegacyListener(true)
            .setArticleWithIndex(item.id, item.html, item.extractedUrl, holder.adapterPosition)
            .setOnTapListener(clickListener)
            .loadHtml()

        updateCardView(holder, item.margin)

        // The label is shown only for partner content, but its click listener is attached either
        // way.
        holder.partnerLabel.isVisible = item.isPartnerContent
        holder.partnerLabel.setOnDebouncedClickListener {
            clickListener.invoke(item.id, item.extractedUrl, holder.adapterPosition)
        }
    }

    private fun updateCardView(holder: CoursesViewHolder, margin: Int) {
        // Position 0 gets the margin on both sides, and every other card only on the right. For
        // example, a margin of 16 gives left/right 16/16 for the first card and 0/16 for the rest,
        // so adjacent cards are one margin apart.
        holder.card.updateMarginParams {
            // The first card also gets the left margin
            if (holder.adapterPosition == 0) {
                leftMargin = margin
                rightMargin = margin
            } else {
                leftMargin = 0
                rightMargin = margin
            }
        }
    }

    override fun isForViewType(item: FeedItem, items: MutableList<FeedItem>, position: Int): Boolean {
        return item is CourseInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): CoursesViewHolder {
        val binding = CourseCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursesViewHolder(binding)
    }
}
