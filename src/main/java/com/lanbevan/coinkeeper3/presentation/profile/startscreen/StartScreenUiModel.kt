package com.lanbevan.coinkeeper3.presentation.profile.startscreen

/**
 * @param captionText StringRes of selected item
 */
data class StartScreenUiModel(
    val captionText: Int = -1
)
