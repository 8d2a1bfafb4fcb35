package com.lanbevan.statistics.details

/**
 * Back to the standard state: the history shown is cleared.
 */
object Standard : StatisticsAction()
