/*
 * Describes one layout pass. A width, a height cap, a total amount and id-keyed amounts go in. A
 * resulting height and placed, sized bubbles come out, plus an optional extra bubble.
 */
package bubbles.layout

import com.lanbevan.statistics.bubbles.BubbleSize
import java.math.BigDecimal

/**
 * Вычисление расположения ячеек
 */
interface BubbleLayoutEngine {
  fun layout(input: Input): Output

  data class Input(
    val width: Int,
    val maxHeight: Int,
    val totalAmount: BigDecimal,
    val inputItems: List<InputItem>
  )

  data class InputItem(
    val id: String,
    val amount: BigDecimal
  )

  /**
   * otherItem is nullable, so a layout may produce no extra bubble. height is returned separately
   * from the maxHeight given in Input.
   */
  data class Output(
    val height: Int,
    val outputItems: List<OutputItem>,
    val otherItem: OtherItem?
  )

  data class OutputItem(
    val id: String,
    val center: PixelPoint,
    val size: BubbleSize
  )

  /**
   * Besides its own amount and geometry, this bubble refers to input items only through the single
   * firstItemId.
   */
  data class OtherItem(
    val firstItemId: String,
    val amount: BigDecimal,
    val center: PixelPoint,
    val size: BubbleSize
  )
}
