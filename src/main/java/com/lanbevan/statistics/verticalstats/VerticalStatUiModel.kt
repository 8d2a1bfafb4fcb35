/*
 * Wraps the ordered list of rows shown on the vertical statistics screen.
 */
package com.lanbevan.statistics.verticalstats

import com.lanbevan.statistics.verticalstats.adapter.VerticalStatItem

data class VerticalStatUiModel(val items: List<VerticalStatItem>)
