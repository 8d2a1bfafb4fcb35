/*
 * Mutable max/min range whose defaults give a length of -1.
 */
package com.lanbevan.statistics.area_chart.graphic

internal class ValueRange(var max: Float = -1f, var min: Float = 0f) {

    val length: Float
        get() = max - min

}
