/*
 * Total row with a title string resource id, a formatted amount and budget text that defaults to
 * null.
 */
package app.statistics

import app.resources3.StringResources

data class TotalItem(
    val titleIntRes: Int = StringResources.legend_total,
    val amount: String,
    val budget: String? = null,
) : StatisticsItem2()
