/*
 * Tells the list diff whether an old and a new feed entry are the same item. Single big articles
 * are matched on their html, and paired small articles are matched on the html of both slots.
 */
package com.lanbevan.advices.articles

import com.lanbevan.core.recycler.common.ListDiffCallback
import app.article.FeedItem
import app.article.OneBigArticle
import app.article.TwoSmallArticle

class ArticlesDiffCallback(
    private val oldList: List<FeedItem>,
    private val newList: List<FeedItem>
) : ListDiffCallback<FeedItem>(oldList, newList) {

    // Items are identified by their article html
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Entries of different kinds, and every kind other than these two, never count as the same
        // item.
        return when {
            oldItem is OneBigArticle && newItem is OneBigArticle -> {
                oldItem.article.html == newItem.article.html
            }
            // A missing second article on both sides compares equal, since null == null.
            oldItem is TwoSmallArticle && newItem is TwoSmallArticle -> {
                oldItem.firstArticle.html == newItem.firstArticle.html &&
                    oldItem.secondArticle?.html == newItem.secondArticle?.html
            }
            else -> false
        }
    }
}
