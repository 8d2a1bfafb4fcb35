/*
 * Describes one donut slice: its share and percent text, label lines, colours, lock and
 * text-visibility flags, and an optional click action.
 */
package com.lanbevan.statistics.donut

data class DonutDiagramSection
(
    val fraction: Float,
    val fractionPercentText: String,
    val colorResId: Int,
    val textColorResId: Int,
    val text: List<String>,
    val isLocked: Boolean = false,
    val needToDisplayText: Boolean = true,
    val onClick: (() -> Unit)? = null
)
