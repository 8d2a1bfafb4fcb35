/*
 * Holds one article's id, HTML, URL, aspect ratio, margin and access flags.
 */
package app.article

data class ArticleInfo(
    val articleId: Long,
    val html: String,
    val aspectRatio: Double,
    val hasPremiumContent: Boolean,
    val isLocked: Boolean,
    val isPartnerContent: Boolean,
    val url: String,
    val margin: Int
)
