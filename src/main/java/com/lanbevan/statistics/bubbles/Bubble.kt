package com.lanbevan.statistics.bubbles

import bubbles.layout.PixelPoint

/**
 * A bubble on a bubbles page: its amount text, size and centre; a category's or the "other" one.
 */
abstract class Bubble {
    abstract val amount: String
    abstract val size: BubbleSize
    abstract val center: PixelPoint
}
