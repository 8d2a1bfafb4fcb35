package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * A [CornerSize] implementation that describes the corner size in absolute units of [Dp].
 *
 * @param size The definite size of the corner in [Dp]
 */
internal class AbsoluteCornerSize internal constructor(private val size: Dp) : CornerSize {
    /**
     * Shape size is ignored, so the corner has the same pixel size on small and large shapes.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false

        if (size != other.size) return false

        return true
    }

    /**
     * Uses only size, matching equals.
     */
    override fun hashCode(): Int = size.hashCode()

    override fun toString(): String = "CornerSize(size = ${size.value}.dp)"
}
