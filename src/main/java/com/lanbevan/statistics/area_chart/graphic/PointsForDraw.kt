/*
 * Bundles the max and min y-values for an index and the next index, so drawing can pick one pair
 * or detect a flat span.
 */
package com.lanbevan.statistics.area_chart.graphic

internal data class PointsForDraw(val yIndexMax: Float, val yIndexMin: Float,
                                  val yNextIndexMax: Float, val yNextIndexMin: Float) {

    /**
     * Selects the min values when flipped, otherwise the max values
     * */
    internal fun selectValues(flip: Boolean): Pair<Float, Float> {
        return if (flip) Pair(yIndexMin, yNextIndexMin) else Pair(yIndexMax, yNextIndexMax)
    }

    /**
     * A span is flat only when both indexes have max equal to min; for example, max 3, min 3, next
     * max 5, next min 5 is flat.
     */
    internal fun isFlat() = (yIndexMax == yIndexMin) && (yNextIndexMax == yNextIndexMin)

}
