/*
 * Action carrying a period and an id, without the locked flag that OpenBubbleClicked has.
 */
package com.lanbevan.statistics.details

import app.resources3.Period

data class OpenOtherClicked(val period: Period, val id: String) : StatisticsAction()
