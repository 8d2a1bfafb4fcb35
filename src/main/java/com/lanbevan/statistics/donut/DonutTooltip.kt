/*
 * Holds the text and number badge for a donut tooltip. A tooltip counts as incomplete when either
 * text is empty, as the one from createEmpty is.
 */
package com.lanbevan.statistics.donut

data class DonutTooltip(
    val tooltipText: String,
    val buttonText: String,
    val numText: String = "1",
    val numCircleColor: Int = 0xFFFFB647.toInt()
) {

    val isIncomplete: Boolean
        get() = tooltipText.isEmpty() || buttonText.isEmpty()

    companion object {
        fun createEmpty(): DonutTooltip {
            return DonutTooltip("", "")
        }
    }
}
