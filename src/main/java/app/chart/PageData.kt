package app.chart

import java.math.BigDecimal
import java.util.Date

/**
 * Model of page data
 */
data class PageData(
    val startDate: Date,
    val endDate: Date,
    val spentAmount: BigDecimal,
    val currency: String,
    val data: List<BubbleDataModel>,
    val extra: Map<String, Any?>
)
