package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Creates [RoundedCornerShape] instances.
 *
 * A [CornerSize] represents the size of the rounded corner. One can create that using 4
 * corresponding corner sizes sized as [Dp] or simply just a percent of the shape's size.
 */
object RoundedCornerShapes {
    // Shape with all corners rounded by 50 percent
    private val defaultShape: RoundedCornerShape = percent(50)

    /**
     * Creates a [RoundedCornerShape] with corner radius specified as a percentage of the shape's
     * size, e.g. 50 percent for a "perfect circle" look.
     *
     * @param percent Percentage of the shape size, where 0 percent means a perfectly sharp
     * corner and 50 percent means a "perfect circle" look.
     */
    fun percent(
        percent: Int
    ): RoundedCornerShape = all(corner = CornerSizes.percent(percent = percent))

    /**
     * Create a [RoundedCornerShape] with a single corner size, bend consistently on all corners
     * around the shape.
     *
     * @param corner the size of the bend used for all the 4 corners
     */
    fun all(corner: CornerSize): RoundedCornerShape {
        // All four corners share one CornerSize instance. The positional order is topStart,
        // topEnd, bottomEnd, bottomStart, as the named call below shows.
        return RoundedCornerShape(corner, corner, corner, corner)
    }

    /**
     * Creates a [RoundedCornerShape] with all corners specified in absolute size of
     * [Dp].
     *
     * @param size Absolute size of all four corners
     */
    fun absolute(size: Dp): RoundedCornerShape = all(corner = CornerSizes.absolute(size = size))

    /**
     * Creates a [RoundedCornerShape] with absolute sizing of corners, e.g. each corner
     * separately has a specific rounding in [Dp]
     *
     * @param topStart Absolute size of the top-start corner
     * @param topEnd Absolute size of the top-end corner
     * @param bottomEnd Absolute size of the bottom-end corner
     * @param bottomStart Absolute size of the bottom-start corner
     */
    fun fromAbsolutes(
        topStart: Dp = 0.dp,
        topEnd: Dp = 0.dp,
        bottomEnd: Dp = 0.dp,
        bottomStart: Dp = 0.dp
    ): RoundedCornerShape {
        // Each corner defaults to 0.dp, so omitted corners stay square; fromAbsolutes(topStart =
        // 8.dp) rounds only the top-start corner. Named arguments keep the four positions from
        // being swapped.
        return RoundedCornerShape(
            topStart = CornerSizes.absolute(topStart),
            topEnd = CornerSizes.absolute(topEnd),
            bottomEnd = CornerSizes.absolute(bottomEnd),
            bottomStart = CornerSizes.absolute(bottomStart)
        )
    }
}
