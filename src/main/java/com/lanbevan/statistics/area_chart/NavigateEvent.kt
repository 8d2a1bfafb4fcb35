package com.lanbevan.statistics.area_chart

/**
 * The chart's details were asked for: the account list opens at the page of accountIndex.
 */
data class NavigateEvent(val accountIndex: Int) : AreaChartEvent()
