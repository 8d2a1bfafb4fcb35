package com.lanbevan.statistics.bubbles

/**
 * bottomTooltipText is empty when no tooltip should be shown.
 */
data class BubbleUiModel(
    val pagesCount: Int,
    val defaultPageNum: Int,
    val bottomTooltipText: String
)
