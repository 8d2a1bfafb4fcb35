/*
 * Event holding a clicked item's id, URL, card number and premium flag.
 */
package com.lanbevan.advices.articles

data class UrlClick(val id: Long, val url: String, val cardNumber: Int, val hasPremiumContent: Boolean) : ArticlesSealedBase()
