package com.lanbevan.statistics.donut

/**
 * Donut event carrying whether the title and the tooltip are on screen; equality requires both
 * flags to match.
 */
data class ViewPositionChanged(val titleIsOnScreen: Boolean, val tooltipIsOnScreen: Boolean) : DonutItem()
