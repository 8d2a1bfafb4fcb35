/*
 * Builds the feed adapter. Each FeedItem is routed to whichever registered delegate accepts its
 * type, and the one click callback is shared by both article delegates.
 */
package com.lanbevan.advices.articles

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.article.FeedItem

class ArticlesListDelegate(
    clickListener: (Long, String, Int, Boolean) -> Unit
) : ListDelegationAdapter<List<FeedItem>>() {
    init {
        delegatesManager.addDelegate(OneBigArticleAdapterDelegate(clickListener))
        delegatesManager.addDelegate(TwoSmallArticlesAdapterDelegate(clickListener))
        delegatesManager.addDelegate(PlaceholderAdapterDelegate())
        delegatesManager.addDelegate(SpacerAdapterDelegate())
        // Gives the adapter a non-null empty list until the first feed is set.
        items = emptyList()
    }
}
