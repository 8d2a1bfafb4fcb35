/*
 * Bubble being laid out: its amount, chosen size and settable center.
 */
package bubbles.layout

import com.lanbevan.statistics.bubbles.BubbleSize
import java.math.BigDecimal

internal data class Item(
    val id: String,
    val amount: BigDecimal,
    val size: BubbleSize,
    var center: PixelPoint
)
