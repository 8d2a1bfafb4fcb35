package com.lanbevan.statistics.details

/**
 * The premium row was clicked: a category is to be created.
 */
object Premium : StatisticsAction()
