/*
 * Wraps the StatisticsType of a tapped chart as one of the StatisticsAction subtypes.
 */
package com.lanbevan.statistics.details

import com.lanbevan.domain.model.statistics.StatisticsType

data class OnChartClicked(val statisticsType: StatisticsType) : StatisticsAction()
