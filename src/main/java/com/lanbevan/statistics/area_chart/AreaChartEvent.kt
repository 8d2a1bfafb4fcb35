/*
 * Sealed base type for area chart events such as ItemClicked and Scrolled.
 */
package com.lanbevan.statistics.area_chart

sealed class AreaChartEvent
