package app.article

/** The courses section row of the advices feed. */
object CoursesItem : FeedItem()
