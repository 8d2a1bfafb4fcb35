/*
 * Chart event with a BigDecimal value and a mutable centralIndex; changing centralIndex also
 * changes equals and hashCode.
 */
package com.lanbevan.statistics.area_chart

import java.math.BigDecimal

data class Scrolled(val value: BigDecimal, var centralIndex: Int): AreaChartEvent()
