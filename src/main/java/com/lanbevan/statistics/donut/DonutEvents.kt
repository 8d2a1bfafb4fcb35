package com.lanbevan.statistics.donut

import app.resources3.Period

/** The donut pager settled on page. */
data class PageSelected(val page: Int) : DonutItem()

/** "More" was clicked for the period shown. */
data class MoreClicked(val period: Period) : DonutItem()

/** The tooltip's button was clicked while period was shown. */
data class TooltipClicked(val period: Period) : DonutItem()
