/*
 * Holds one immutable snapshot of courses screen state; by default list holds only ItemComparator,
 * isDefaultStub is true and no saved Parcelable state exists.
 */
package com.lanbevan.advices.courses

import android.os.Parcelable
import app.article.FeedItem
import app.article.ItemComparator

data class CoursesUiModel(
    val cachedList: List<FeedItem> = emptyList(),
    val list: List<FeedItem> = listOf(ItemComparator),
    val isDefaultStub: Boolean = true,
    val userTariff: String = "",
    val isLoading: Boolean = false,
    val id: Long = 0,
    val url: String = "",
    val cardNumber: Int = 0,
    val countNeedToLoad: Int = 0,
    val state: Parcelable? = null,
)
