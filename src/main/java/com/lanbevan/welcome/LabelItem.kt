/*
 * Describes one welcome card: string and drawable resource ids, plus an optional hint and badge.
 */
package com.lanbevan.welcome

data class LabelItem(
    // @StringRes
    val title: Int,
    // @StringRes
    val subtitle: Int,
    val editorsChoiceVisible: Boolean = false,
    // @DrawableRes
    val cardImage: Int? = null,
    // @StringRes
    val hint: Int? = null
)
