/*
 * Holds one period of an area chart: its index, its label, an amount and an amountWithExcepted, a
 * top label, and the layers in layersList and twistedLayersList.
 */
package app.chart

import java.math.BigDecimal

/**
 * Each field has a zero or empty default, so a period can be built without arguments.
 */
data class AreaChartPeriod(
    val periodIndex: Int = 0,
    val periodLabel: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val topLabelString: String = "",
    val amountWithExcepted: BigDecimal = BigDecimal.ZERO,
    val layersList: List<AreaChartLayer> = emptyList(),
    val twistedLayersList: List<AreaChartLayer> = emptyList()
)
