package app.article

/** The loading row at the end of the articles list. */
object Placeholder : FeedItem()
