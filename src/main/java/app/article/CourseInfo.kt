/*
 * Feed item holding a course's id, HTML, extracted URL and margin.
 */
package app.article

data class CourseInfo(
    val id: Long,
    val html: String,
    val extractedUrl: String,
    val isPartnerContent: Boolean,
    val margin: Int
) : FeedItem()
