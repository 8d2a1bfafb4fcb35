package geometry

/**
 * A span of whole pixels from start to end, such as the width or the height of a layout area.
 */
data class IntSize(val start: Int, val end: Int)
