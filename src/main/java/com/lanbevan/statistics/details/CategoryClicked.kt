package com.lanbevan.statistics.details

/**
 * A category row of the details list was clicked; id is the category's.
 */
data class CategoryClicked(val id: String) : StatisticsAction()
