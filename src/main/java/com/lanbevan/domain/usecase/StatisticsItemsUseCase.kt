/*
 * Keeps the user's list of statistics widgets as a serialized StatisticsListHolder string in
 * LocalData. Reads parse that string into items and fall back to a default list. saveStatistics
 * writes the same holder format back.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Observable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.model.statistics.StatisticsItem
import com.lanbevan.domain.model.statistics.StatisticsListHolder
import com.lanbevan.domain.model.statistics.StatisticsType
import app.resources3.Log2
import app.resources3.TypedLookup

class StatisticsItemsUseCase(
    private val localData: LocalData,
    private val serializer: TypedLookup
) {
    /**
     * Built lazily on first access. replay(1).refCount() shares one parse of each stored value
     * among all subscribers and gives the latest list to late subscribers while any subscriber
     * remains.
     */
    private val sharedStream: Observable<List<StatisticsItem>> by lazy {
        localData.statisticsListValue.stream
            .map { parseStatistics(it) }
            .replay(1).refCount()
    }

    val statistics: Observable<List<StatisticsItem>>
        get() = sharedStream

    /**
     * Never throws. An empty string, an empty list, a first item whose type prints as empty, or
     * any parse error all give the defaults; a parse error is also logged.
     */
    private fun parseStatistics(statistics: String): List<StatisticsItem> {
        if (statistics.isEmpty()) return defaultStatistics()
        return try {
            val list = serializer.get(statistics, StatisticsListHolder::class.java).list
            if (list.isEmpty() || list[0].type.toString() == "") {
                defaultStatistics()
            } else
                list
        } catch (e: Exception) {
            Log2.error(e)
            defaultStatistics()
        }
    }

    /**
     * All seven types, each with the flag set to false.
     */
    private fun defaultStatistics(): List<StatisticsItem> = listOf(
        StatisticsItem(StatisticsType.AREA_CHART, false),
        StatisticsItem(StatisticsType.DONUT_TAGS, false),
        StatisticsItem(StatisticsType.BAR_CHART, false),
        StatisticsItem(StatisticsType.LINE_CHART, false),
        StatisticsItem(StatisticsType.DONUT_EXPENSES, false),
        StatisticsItem(StatisticsType.DONUT_INCOMES, false),
        StatisticsItem(StatisticsType.BUBBLES, false)
    )

    fun saveStatistics(items: List<StatisticsItem>) {
        localData.statisticsListValue.saveValue(serializeList(items))
    }

    private fun serializeList(items: List<StatisticsItem>): String =
        serializer.toKey(StatisticsListHolder(items))
}
