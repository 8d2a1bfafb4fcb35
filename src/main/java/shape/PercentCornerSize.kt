/*
 * Gives a corner size as a percentage of a shape's smaller side, with the percentage checked
 * against 0 to 100 at construction.
 */
package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

internal class PercentCornerSize internal constructor(private val percent: Float) : CornerSize {
    init {
        require(!(percent < 0f || percent > 100f)) {
            "The percent should be in the range of [0, 100]"
        }
    }

    override fun toPx(shapeSize: Size, density: Density): Float {
        // For example, a 200 by 80 shape at 25 percent gives 80 * 0.25 = 20 px. The density is not
        // used.
        return shapeSize.minDimension * (percent / 100f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // Comparing with compareTo keeps equality consistent with Float.hashCode, which tells 0f
        // and -0f apart.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int = percent.hashCode()

    override fun toString(): String = "CornerSize(size = $percent%)"
}
