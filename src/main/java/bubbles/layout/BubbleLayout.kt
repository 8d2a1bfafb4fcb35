/*
 * Packs sized circles into an area of fixed width and limited height, starting from the corner at
 * the origin. It works in an internal frame that flipY mirrors (y becomes height minus y) only
 * when the output is built. layout turns each amount's share of the total into a BubbleSize, and
 * layoutBubbles puts the first bubble in the corner. Each later bubble goes through findPlacement,
 * which scans candidate rows with findFirstPlacement and computeBorders, then slides the spot
 * toward y = 0 and sideways with refinePlacement. If a bubble would pass the height or the count
 * limit, the layout is redone with a fixed-size "other" bubble next to the first, and the rest is
 * summed into it.
 */
package bubbles.layout

import com.lanbevan.core.utils.dpToPx
import com.lanbevan.statistics.bubbles.BubbleSize
import geometry.IntSize
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.sqrt
import app.resources3.isNotZero
import app.resources3.isZero

class BubbleLayout : BubbleLayoutEngine {

    /**
     * computeSpacing only counts the first 15 items, and the first pass stops at index maxBubbles
     * - 1, so at most 14 ordinary bubbles are shown next to an "other" bubble.
     */
    private val maxBubbles = 15
    /**
     * minGapPx caps the gap while non-zero amounts are placed; maxGapPx caps it once zero-amount
     * bubbles are spread out.
     */
    private val minGapPx = 20f.dpToPx()
    private val maxGapPx = 30f.dpToPx()

    /**
     * Mirrors y within [0, height]; for height 500, y = 40 becomes 460.
     */
    private fun flipY(pixelPoint: PixelPoint, height: Float): PixelPoint {
        return PixelPoint(pixelPoint.x, height.toInt() - pixelPoint.y)
    }

    private fun distance(a: PixelPoint, b: PixelPoint): Float {
        return sqrt(square((a.x - b.x).toFloat()) + square((a.y - b.y).toFloat()))
    }

    /**
     * Edge-to-edge clearance between a circle at a and bubble b, negative when they overlap;
     * centers 100 apart with radii 30 and 40 leave 30.
     */
    private fun gapToBubble(a: PixelPoint, radius: Float, b: Item): Float {
        return distance(a, b.center) - radius - b.size.radiusPx
    }

    private fun findPlacement(
        radius: Float,
        placedBubblesSubList: List<Item>,
        bannedYValues: MutableList<Float>,
        gap: Float,
        x: IntSize,
        y: IntSize
    ): PixelPoint {
        val firstPlacement = findFirstPlacement(
            radius,
            placedBubblesSubList,
            bannedYValues,
            gap,
            x
        )
        // (0, 0) means no row was free; returning y.end puts the bubble's top past the height, so
        // the callers treat it as not fitting.
        if (firstPlacement.x == 0 && firstPlacement.y == 0) {
            return PixelPoint(0, y.end)
        }
        // The first slide steps x by +1; a second slide stepping x by -1 starts from its result
        // only if the first slide lowered y by more than one pixel.
        val leftPlacement = refinePlacement(firstPlacement, radius, gap, placedBubblesSubList, x, y, 1)
        val rightPlacement = if (abs(firstPlacement.y - leftPlacement.y) > 1) {
            refinePlacement(leftPlacement, radius, gap, placedBubblesSubList, x, y, -1)
        } else {
            leftPlacement
        }
        return rightPlacement
    }

    private fun findFirstPlacement(
        radius: Float,
        placedBubblesSubList: List<Item>,
        bannedYValues: MutableList<Float>,
        gap: Float,
        x: IntSize,
    ): PixelPoint {
        val placedBubblesMaxTops = placedBubblesSubList.map {
            it.center.y + it.size.radiusPx + gap
        }
        // Candidate lower edges are the gap above y = 0 and each placed bubble's top plus the gap,
        // tried lowest first, skipping heights banned earlier in this pass.
        listOf(gap)
            .plus(placedBubblesMaxTops)
            .distinct()
            .filter { it !in bannedYValues }
            .sorted()
            .forEach { yLower ->
                val yUpper = yLower + 2 * radius

                // Bubbles whose top plus gap is at or below yLower cannot block the band; rows
                // that a kept bubble does not reach yield NaN in computeBorders and add nothing.
                val bubblesThatCross = placedBubblesSubList.filter {
                    val bubbleBottom = it.center.y + it.size.radiusPx + gap
                    bubbleBottom > yLower
                }

                val borders = computeBorders(bubblesThatCross, x, IntSize(yLower.toInt(), yUpper.toInt()))

                // Moving left borders by +gap and right borders by -gap keeps the gap to
                // neighbours and to the side edges; sorting lets zip pair them by index.
                borders.apply {
                    left =
                        left.map { it + gap.toInt() }.sorted().toMutableList()
                    right =
                        right.map { it - gap.toInt() }.sorted().toMutableList()
                }

                // The block yields the index of the first span at least as wide as the bubble's
                // diameter, or null if none is.
                val acceptableSpaces = borders.left.zip(borders.right).map {
                    it.second - it.first
                }.run {
                    val widthIndex = firstOrNull { width ->
                        width >= 2 * radius
                    }?.let { indexOf(it) }

                    val successfulSpace = any {
                        it >= 2 * BubbleSize.XS.radiusPx
                    }

                    // No span at this height can hold even the smallest bubble
                    if (!successfulSpace) {
                        // The shared list keeps this height banned for later bubbles in the same
                        // pass; matching uses exact float equality.
                        bannedYValues.add(yLower)
                    }

                    widthIndex
                }

                if (acceptableSpaces != null) {
                    // Puts the bubble against the span's left border with its lowest point at
                    // yLower; border 130, radius 30 and yLower 20 give center (160, 50).
                    val xCoord = borders.left[acceptableSpaces] + radius.toInt()
                    val yCoord = (yLower + radius).toInt()
                    val coords = PixelPoint(xCoord, yCoord)

                    val gaps = placedBubblesSubList.map { bubble ->
                        gapToBubble(coords, radius, bubble)
                    }

                    // The span test only samples integer rows, so the clearance to every placed
                    // bubble is checked again before the spot is accepted.
                    if (gaps.none { it < gap }) {
                        return coords
                    }
                }
            }
        return PixelPoint(0, 0)
    }

    // Moves the placement down while it stays clear, then sideways by delta
    private fun refinePlacement(
        firstPlacement: PixelPoint,
        radius: Float,
        gap: Float,
        placedBubblesSubList: List<Item>,
        x: IntSize,
        y: IntSize,
        delta: Int
    ): PixelPoint {
        // yCoord and xCoord hold the last accepted spot, and secondYCoord and secondXCoord hold
        // the next probe; the loop ends once both probes equal the accepted spot.
        var yCoord = firstPlacement.y
        var secondYCoord = yCoord - 1
        var xCoord = firstPlacement.x
        var secondXCoord = xCoord + delta
        var counter = 0

        // A probe is blocked when its rounded clearance to any placed bubble, the y = 0 edge, the
        // left edge or x.end is below gap; the top edge is not checked because moves never raise
        // y.
        fun refineYLoop(): Boolean {
            val gaps = placedBubblesSubList.map { bubble ->
                gapToBubble(PixelPoint(xCoord, secondYCoord), radius, bubble)
            }
            return (gaps + listOf(
                secondYCoord - radius,
                xCoord - radius,
                x.end - (xCoord + radius),
            )).any { round(it) < gap }
        }

        while (yCoord != secondYCoord || xCoord != secondXCoord) {
            val refinedYShouldBreak = refineYLoop()
            if (refinedYShouldBreak) {
                fun refineXLoop(): Boolean {
                    val gaps = placedBubblesSubList.map { bubble ->
                        gapToBubble(PixelPoint(secondXCoord, yCoord), radius, bubble)
                    }
                    return (gaps + listOf(
                        yCoord - radius,
                        secondXCoord - radius,
                        x.end - (secondXCoord + radius),
                    )).any { round(it) < gap }
                }

                val refinedXShouldBreak = refineXLoop()
                // Both moves are blocked, so setting the probes to the current spot ends the loop.
                if (refinedXShouldBreak) {
                    secondYCoord = yCoord
                    secondXCoord = xCoord
                } else {
                    xCoord = secondXCoord
                    secondXCoord += delta
                    // Resetting the y probe to the current row makes the next pass test this spot
                    // again, then resume lowering y.
                    secondYCoord = yCoord
                }
            } else {
                yCoord = secondYCoord
                secondYCoord--
            }

            counter++

            if (counter > y.end) {
                break
            }
        }
        return PixelPoint(xCoord, yCoord)
    }

    private fun computeSpacing(
        subList: List<Item>,
        x: IntSize,
        y: IntSize,
        maxSpacing: Float,
        closeZeroes: Boolean
    ): Float {
        val subList = subList.subList(0, minOf(subList.size, maxBubbles))
        val zeroes = subList.filter { it.amount.isZero() }
        val zeroPercentage = zeroes.size
        // With zero amounts to spread, each bubble gets an equal share of the area: half the side
        // of a square of area width*height/count (integer division), minus the XS radius, capped
        // at maxSpacing. For 1000x500 and 5 zeroes: 100000, root 316.2, halved and rounded 158,
        // minus the XS radius.
        return if (closeZeroes && zeroPercentage != 0) {
            fun idealRadiusFunction(): Float {
                return minOf(
                    round(sqrt((x.end * y.end / zeroPercentage).toFloat()) / 2) - BubbleSize.XS.radiusPx,
                    maxSpacing
                )
            }

            idealRadiusFunction()
        } else {
            // Otherwise maxSpacing is shrunk by the share of the area taken by each bubble's
            // bounding square; squares totalling 100000 in 1000x500 leave 0.8, so maxSpacing 60
            // gives 48.
            fun idealRadiusFunction(): Float {
                val spacing = subList.map { bubble ->
                    square(2 * bubble.size.radiusPx)
                }.sum()
                val extraSpace = 1 - spacing / (x.end * y.end)
                return round(maxSpacing * extraSpace)
            }

            idealRadiusFunction()
        }
    }

    // Collects the horizontal borders of free space left by the bubbles within the given rows
    private fun computeBorders(
        bubbleList: List<Item>,
        xDimensions: IntSize,
        yDimensions: IntSize
    ): XBorders {
        // Starts from the area's side edges, so with no crossing bubbles a single span covers the
        // full width.
        val mutableBordersX = XBorders(
            mutableListOf(xDimensions.start),
            mutableListOf(xDimensions.end)
        )
        bubbleList.forEach { bubble ->
            for (sample in yDimensions.start..yDimensions.end) {
                // Half-width of the bubble at this row. With radius 30, center (100, 50) and row
                // 74 it is sqrt(900 - 576) = 18, giving 82 and 118; rows beyond the radius give
                // NaN.
                val dx = sqrt(square(bubble.size.radiusPx).toDouble() - squareInt(sample - bubble.center.y))
                mutableBordersX.apply {
                    // A bubble's left edge bounds free space on its right side and vice versa
                    val leftX = bubble.center.x - dx
                    if (!leftX.isNaN()) {
                        right.add(leftX.toInt())
                    }
                    val rightX = bubble.center.x + dx
                    if (!rightX.isNaN()) {
                        left.add(rightX.toInt())
                    }
                }
            }
        }
        return mutableBordersX
    }

    private fun layoutBubbles(
        height: Int,
        bubbleItems: MutableList<Item>,
        xDimensions: IntSize,
        yDimensions: IntSize
    ): BubbleLayoutEngine.Output {
        val bannedYValues = arrayListOf<Float>()

        // When no amount is non-zero, spacing uses maxGapPx and the equal-share formula from the
        // start.
        val allZeroes = bubbleItems.none { it.amount.isNotZero() }
        var gap = computeSpacing(
            bubbleItems,
            xDimensions,
            yDimensions,
            if (allZeroes) maxGapPx else minGapPx,
            allZeroes
        )

        // The first bubble sits its radius plus the gap from both edges; radius 40 and gap 20 give
        // (60, 60). An empty list throws here.
        bubbleItems[0]
            .run {
                val x = (bubbleItems[0].size.radiusPx + gap).toInt()
                val y = (bubbleItems[0].size.radiusPx + gap).toInt()
                val center = PixelPoint(x, y)
                this.center = center
            }

        // Index of the last bubble that fits without an "other" bubble
        var lastFittingIndex = 0
        for (i in 1..bubbleItems.lastIndex) {
            lastFittingIndex = i
            val bubble = bubbleItems[i]
            // The first zero amount after a non-zero one makes the gap use the equal-share formula
            // and maxGapPx for the bubbles that follow.
            if (bubble.amount.isZero() && bubbleItems[i - 1].amount.isNotZero()) {
                gap = computeSpacing(
                    bubbleItems,
                    xDimensions,
                    yDimensions,
                    maxGapPx,
                    true
                )
            }
            // Copy of the placed prefix, used as obstacles for this bubble.
            val placedBubblesSubList = bubbleItems.subList(0, i).toList()
            val placement = findPlacement(
                bubble.size.radiusPx,
                placedBubblesSubList,
                bannedYValues,
                gap,
                xDimensions,
                yDimensions
            )
            bubble.apply {
                this.center = placement
            }
            val yTopCoord = bubble.center.y + bubble.size.radiusPx + gap
            // Passing the height, or reaching index maxBubbles - 1, ends the pass; this bubble is
            // dropped and lastFittingIndex points to the one before it.
            if (yTopCoord > yDimensions.end || i == maxBubbles - 1) {
                lastFittingIndex = i - 1
                break
            }
        }

        // Everything fit, so there is no other item.
        if (lastFittingIndex >= bubbleItems.size - 1) {
            return BubbleLayoutEngine.Output(
                height,
                bubbleItems.subList(0, lastFittingIndex + 1).toList().map { item ->
                    BubbleLayoutEngine.OutputItem(
                        item.id,
                        flipY(item.center, yDimensions.end.toFloat()),
                        item.size
                    )
                },
                null
            )
        }

        // Bubbles from the first one that did not fit onward go into the other bubble, and the
        // fitting prefix is placed again because the other bubble changes the free space.
        val bubbleItemsBeforeOther = bubbleItems.subList(0, lastFittingIndex + 1).toList()
        val zeroBubbleList = bubbleItems.subList(bubbleItemsBeforeOther.size, bubbleItems.size).toMutableList()
        val otherSize = BubbleSize.S
        bannedYValues.clear()
        bubbleItems.clear()
        bubbleItems.addAll(bubbleItemsBeforeOther)
        // With all zeroes the cap is Float.MAX_VALUE, so the equal-share value is used uncapped.
        gap = computeSpacing(
            bubbleItems,
            xDimensions,
            yDimensions,
            if (allZeroes) Float.MAX_VALUE else minGapPx,
            allZeroes
        )
        bubbleItems[0]
            .run {
                val x = (bubbleItems[0].size.radiusPx + gap).toInt()
                val y = (bubbleItems[0].size.radiusPx + gap).toInt()
                val center = PixelPoint(x, y)
                this.center = center
            }

        // The "other" bubble is placed right after the first bubble
        val otherCenter = findPlacement(
            otherSize.radiusPx,
            listOf(bubbleItems[0]),
            bannedYValues,
            gap,
            xDimensions,
            yDimensions
        )
        // Empty id and zero amount; it only serves as an obstacle for the placements below.
        val otherBubble = Item(
            "",
            BigDecimal.ZERO,
            otherSize,
            otherCenter
        )

        var lastPlacedIndex = 0
        for (i in 1 until bubbleItems.size) {
            lastPlacedIndex = i
            val bubble = bubbleItems[i]
            if (bubble.amount.isZero() && bubbleItems[i - 1].amount.isNotZero()) {
                gap = computeSpacing(
                    bubbleItems,
                    xDimensions,
                    yDimensions,
                    maxGapPx,
                    true
                )
            }
            // The other bubble counts as an obstacle for every later bubble.
            val placedBubblesSubList = bubbleItems.subList(0, i).toList() + otherBubble
            val placement = findPlacement(
                bubble.size.radiusPx,
                placedBubblesSubList,
                bannedYValues,
                gap,
                xDimensions,
                yDimensions
            )
            bubble.apply {
                this.center = placement
            }
            val yTopCoord = bubble.center.y + bubble.size.radiusPx + gap
            // The overflowing bubble and all after it are put at the front of the other bubble's
            // list, in order.
            if (yTopCoord > yDimensions.end) {
                lastPlacedIndex--
                zeroBubbleList.addAll(0, bubbleItems.subList(lastPlacedIndex + 1, bubbleItems.size))
                break
            }
        }

        val bubbleItemsAfterOther = bubbleItems.subList(0, lastPlacedIndex + 1).toList()

        // The other item takes the id of the first bubble it absorbs and the sum of their amounts.
        return BubbleLayoutEngine.Output(
            height,
            bubbleItemsAfterOther.map { item ->
                BubbleLayoutEngine.OutputItem(
                    item.id,
                    flipY(item.center, yDimensions.end.toFloat()),
                    item.size
                )
            },
            BubbleLayoutEngine.OtherItem(
                zeroBubbleList[0].id,
                zeroBubbleList.map { it.amount }.reduce { x, y -> x + y },
                flipY(otherCenter, yDimensions.end.toFloat()),
                otherSize
            )
        )
    }

    /**
     * Maps the amount's share of the total, rounded to 8 decimals HALF_UP and 0 for a zero total,
     * to a size, with larger sizes allowed for larger totals: below 10000 only XS or S, from
     * 100000 up to XL. A total of 60000 and amount 15000 give 0.25, so M.
     */
    private fun sizeFor(amount: BigDecimal, denominator: BigDecimal): BubbleSize {
        val l = if (denominator.isZero()) {
            0.0
        } else {
            amount.divide(denominator, 8, RoundingMode.HALF_UP).toDouble()
        }

        // Negative totals also take this branch.
        return if (denominator < BigDecimal.valueOf(10_000L)) {
            if (l < 0.35) BubbleSize.XS else BubbleSize.S
        } else if (denominator >= BigDecimal.valueOf(10_000L) &&
            denominator < BigDecimal.valueOf(50_000L)
        ) {
            when {
                l < 0.20 -> BubbleSize.XS
                l >= 0.20 && l < 0.35 -> BubbleSize.S
                else -> BubbleSize.M
            }
        } else if (denominator >= BigDecimal.valueOf(50_000L) &&
            denominator < BigDecimal.valueOf(100_000L)
        ) {
            when {
                l < 0.10 -> BubbleSize.XS
                l >= 0.10 && l < 0.20 -> BubbleSize.S
                l >= 0.20 && l < 0.35 -> BubbleSize.M
                else -> BubbleSize.L
            }
        } else if (denominator >= BigDecimal.valueOf(100_000L)) {
            when {
                l < 0.02 -> BubbleSize.XS
                l >= 0.02 && l < 0.10 -> BubbleSize.S
                l >= 0.10 && l < 0.20 -> BubbleSize.M
                l >= 0.20 && l < 0.35 -> BubbleSize.L
                else -> BubbleSize.XL
            }
        } else {
            BubbleSize.XS
        }
    }

    override fun layout(input: BubbleLayoutEngine.Input): BubbleLayoutEngine.Output {

        // The area spans 0..width by 0..maxHeight, and maxHeight is passed on as the output
        // height.
        val x = IntSize(0, input.width)
        val y = IntSize(0, input.maxHeight)

        val denominator = input.totalAmount

        // Every item starts at (0, 0) until layoutBubbles places it.
        val items = input.inputItems.map {
            Item(
                it.id,
                it.amount,
                sizeFor(it.amount, denominator),
                PixelPoint(0, 0),
            )
        }.toMutableList()

        return layoutBubbles(
            input.maxHeight,
            items,
            x,
            y
        )
    }
}
