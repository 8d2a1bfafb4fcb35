/*
 * Chart event carrying the clicked AreaChartItem and a centralIndex value.
 */
package com.lanbevan.statistics.area_chart

data class ItemClicked(val item: AreaChartItem, val centralIndex: Int): AreaChartEvent()
