/*
 * Wraps a list of statistics entries in one object.
 */
package com.lanbevan.domain.model.statistics

data class StatisticsListHolder(
    val list: List<StatisticsItem>
)
