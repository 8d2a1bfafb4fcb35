/*
 * Holds the layout engine's combined remainder bubble, which refers back to it by its first item
 * id.
 */
package com.lanbevan.statistics.bubbles

import bubbles.layout.PixelPoint

internal data class OtherBubbleModel(
    override val amount: String,
    override val size: BubbleSize,
    override val center: PixelPoint,
    val firstId: String
) : Bubble()
