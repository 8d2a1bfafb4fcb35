/*
 * Feed item pairing one article with an optional, nullable second article.
 */
package app.article

data class TwoSmallArticle(
    val firstArticle: ArticleInfo,
    val secondArticle: ArticleInfo?
) : FeedItem()
