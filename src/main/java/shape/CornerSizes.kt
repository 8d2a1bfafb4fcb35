package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Percent values are converted to Float here and range-checked by PercentCornerSize.
 */
object CornerSizes {
    // Corner size that is always zero, giving a right angle
    private val ZeroCornerSize = object : CornerSize {
        // Shape size and density are ignored, so the corner stays square at any size.
        override fun toPx(shapeSize: Size, density: Density): Float {
            return 0f
        }

        override fun toString(): String {
            return "ZeroCornerSize"
        }
    }

    /**
     * Create the [CornerSize] from the given percentage of the smallest dimension of the shape.
     */
    fun percent(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

    /**
     * Create the [CornerSize] with a definite size in [Dp]
     */
    fun absolute(size: Dp): CornerSize = AbsoluteCornerSize(size)
}
