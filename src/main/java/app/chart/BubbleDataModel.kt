package app.chart

import java.math.BigDecimal

/**
 * Model of bubble data
 */
data class BubbleDataModel(
    val id: String,
    val icon: String,
    val count: Int,
    val name: String,
    val amount: BigDecimal,
    val currency: String,
    val expectedAmount: BigDecimal?,
    val color: String,
    val progressColor: String,
    val progressPercent: Float,
    val isActive: Boolean,
    val isLocked: Boolean
)
