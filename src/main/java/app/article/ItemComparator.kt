package app.article

/** The loading item that ends a course list while more cards may follow. */
object ItemComparator : FeedItem()
