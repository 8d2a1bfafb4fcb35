package app.article

/** A large article card that takes a whole row. */
data class OneBigArticle(val article: ArticleInfo) : FeedItem()
