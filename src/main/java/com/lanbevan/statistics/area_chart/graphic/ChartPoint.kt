/*
 * Chart point that stores x and top, and derives left and bottom by subtracting width and height
 * from them.
 */
package com.lanbevan.statistics.area_chart.graphic

internal class ChartPoint(val id: String, var x: Float, var top: Float,
                      var width: Float, var height: Float) {

    val left: Float
        get() = x - width

    val bottom: Float
        get() = top - height

}
