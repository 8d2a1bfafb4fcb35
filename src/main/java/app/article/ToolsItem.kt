package app.article

/** The tools section row of the advices feed. */
object ToolsItem : FeedItem()
