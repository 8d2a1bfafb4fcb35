/*
 * Declares an empty sealed class, which cannot be instantiated directly.
 */
package com.lanbevan.statistics.area_chart

sealed class AreaChartConstants
