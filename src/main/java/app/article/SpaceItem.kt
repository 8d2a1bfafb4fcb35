package app.article

/** The spacer row that closes the articles list. */
object SpaceItem : FeedItem()
