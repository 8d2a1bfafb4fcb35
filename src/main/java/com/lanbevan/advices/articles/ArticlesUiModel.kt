/*
 * Holds the articles screen state as one immutable value. Every field has a default, so
 * ArticlesUiModel() is the empty state and changes are made with copy.
 */
package com.lanbevan.advices.articles

import app.article.FeedItem

data class ArticlesUiModel(
    val cachedArticles: List<FeedItem> = emptyList(),
    val list: List<FeedItem> = emptyList(),
    val shouldShowTitle: Boolean = false,
    val userTariff: String = "",
    val id: Long = 0L,
    val url: String = "",
    val cardNumber: Int = 0,
    val hasPremiumContent: Boolean = false,
    val measuredHeight: Int = 0,
    val isActivePlatinum: Boolean = false,
    val countNeedToLoad: Int = 0,
    val needToMeasureHeight: Boolean = false
)
