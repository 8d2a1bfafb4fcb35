/*
 * Supplies list diffing for the course feed: two positions count as the same item only when both
 * hold CourseInfo with identical html, so any other item, such as the loading entry, never
 * matches.
 */
package com.lanbevan.advices.courses

import com.lanbevan.core.recycler.common.ListDiffCallback
import app.article.CourseInfo
import app.article.FeedItem

class CourseDiffCallback(
    oldList: List<FeedItem>,
    newList: List<FeedItem>,
) : ListDiffCallback<FeedItem>(oldList, newList) {

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldItems[oldPosition]
        val newItem = newItems[newPosition]

        return oldItem is CourseInfo &&
                newItem is CourseInfo &&
                oldItem.html == newItem.html
    }
}
