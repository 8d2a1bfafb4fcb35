/*
 * Sealed base type, so every chart event subclass is known at compile time.
 */
package com.lanbevan.statistics.line_chart

sealed class ChartEvent
