/*
 * Holds one placed bubble: its compact amount string, size and pixel center from the layout
 * engine, plus display fields copied from page data.
 */
package com.lanbevan.statistics.bubbles

import bubbles.layout.PixelPoint

internal data class BubbleModel(
    override val amount: String,
    override val size: BubbleSize,
    override val center: PixelPoint,
    val id: String,
    val icon: String,
    val name: String,
    val expectedAmount: String?,
    val color: String,
    val progressColor: String,
    val progressPercent: Float,
    val isActive: Boolean,
    val isLocked: Boolean
) : Bubble()
