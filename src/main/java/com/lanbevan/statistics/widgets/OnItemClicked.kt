/*
 * Event sent when a statistics list entry is clicked, carrying that entry's chart type.
 */
package com.lanbevan.statistics.widgets

import com.lanbevan.domain.model.statistics.StatisticsType

data class OnItemClicked(val type: StatisticsType) : ViewEvent()
