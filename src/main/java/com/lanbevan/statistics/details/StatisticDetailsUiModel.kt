/*
 * Pairs two StatisticsItem2 lists, items and history, in one data class compared by value.
 */
package com.lanbevan.statistics.details

import app.statistics.StatisticsItem2

data class StatisticDetailsUiModel(
    val items: List<StatisticsItem2>,
    val history: List<StatisticsItem2>,
)
