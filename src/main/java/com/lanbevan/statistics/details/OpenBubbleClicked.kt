/*
 * Action carrying a period, an id and a locked flag, as a StatisticsAction subtype.
 */
package com.lanbevan.statistics.details

import app.resources3.Period

data class OpenBubbleClicked(
    val period: Period,
    val id: String,
    val isLocked: Boolean,
) : StatisticsAction()
