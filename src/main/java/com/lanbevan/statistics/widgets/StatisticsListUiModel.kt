/*
 * UI state of the statistics list: its visible entries, the selected index, the screen mode, and
 * string resource ids for the title and the details label.
 */
package com.lanbevan.statistics.widgets

import com.lanbevan.statistics.StringResources
import app.statistics.model.StatisticsSelection

data class StatisticsListUiModel(
    val items: List<StatisticsSelection> = emptyList(),
    val selectedIndex: Int = 0,
    val isMainScreen: Boolean = true,
    val title: Int = StringResources.create_chart_data_expenses_incomes,
    val statisticsDetails: Int = StringResources.forcetouch_stat,
)
