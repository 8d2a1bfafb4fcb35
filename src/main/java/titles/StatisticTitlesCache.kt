package titles

import com.lanbevan.domain.model.statistics.StatisticsType

/**
 * The titles each statistics chart last showed, kept for the vertical statistics list: the chart's
 * own title (its string) as defaultTitle and the line under it (the period shown) as title.
 */
class StatisticTitlesCache {

    val titles: MutableMap<StatisticsType, Titles> = java.util.concurrent.ConcurrentHashMap()

    fun put(type: StatisticsType, title: String, subtitle: String) {
        titles[type] = Titles(defaultTitle = title, title = subtitle)
    }

    data class Titles(val defaultTitle: String, val title: String)
}
