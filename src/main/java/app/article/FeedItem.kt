/*
 * Sealed base for feed entries such as CourseInfo and TwoSmallArticle.
 */
package app.article

sealed class FeedItem
