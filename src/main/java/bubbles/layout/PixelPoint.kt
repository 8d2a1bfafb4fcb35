package bubbles.layout

/**
 * A point in pixels; the layout counts y up from the bottom of its area.
 */
data class PixelPoint(val x: Int, val y: Int)

internal fun square(value: Float): Float = value * value

internal fun squareInt(value: Int): Int = value * value
