package app.article

/** The articles section row of the advices feed. */
object ArticlesItem : FeedItem()
