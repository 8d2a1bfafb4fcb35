package com.lanbevan.advices.articles

/** The articles list measured its full content height, in pixels. */
data class MeasuredHeightChanged(val height: Int) : ArticlesSealedBase()
