/*
 * Builds a list adapter for statistics charts by registering one delegate per chart type. The
 * factory makes each delegate with the same showLabels flag and onSelected callback. Seven
 * delegates are added: three filtered donut charts, then bubble, line, area and bar charts. The
 * adapter starts with an empty item list, and callers assign items later.
 */
package app.statistics.ui

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.chart.StatisticsAdapterFactory
import app.statistics.model.CategoryFilter
import app.statistics.model.StatisticsSelection
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsType

class StatisticsChartsSource(
    showLabels: Boolean,
    onSelected: ((StatisticsType) -> Unit)?,
    statisticsRouteContract: StatisticsAdapterFactory,
) : ListDelegationAdapter<List<StatisticsSelection>>() {

    init {
        // The adapter delegates library gives each added delegate the next free view type and
        // checks delegates in this order. Reordering them therefore changes view types and which
        // delegate wins when several match.
        delegatesManager.addDelegate(
            statisticsRouteContract.createFilteredAdapter(
                StatisticsType.DONUT_EXPENSES,
                onSelected,
                CategoryFilter.CategoryTypeFilter(CategoryType.EXPENSE),
                showLabels
            )
        )
        delegatesManager.addDelegate(
            statisticsRouteContract.createFilteredAdapter(
                StatisticsType.DONUT_INCOMES,
                onSelected,
                CategoryFilter.CategoryTypeFilter(CategoryType.INCOME),
                showLabels
            )
        )
        // The tag donut uses the all-categories filter instead of a category type.
        delegatesManager.addDelegate(
            statisticsRouteContract.createFilteredAdapter(
                StatisticsType.DONUT_TAGS, onSelected, CategoryFilter.AllCategoriesFilter,
                showLabels
            )
        )
        delegatesManager.addDelegate(
            statisticsRouteContract.createStatisticsAdapter(
                StatisticsType.BUBBLES, onSelected,
                showLabels
            )
        )
        delegatesManager.addDelegate(
            statisticsRouteContract.createTrendAdapter(
                StatisticsType.LINE_CHART, onSelected, showLabels,
            )
        )
        delegatesManager.addDelegate(
            statisticsRouteContract.createSummaryAdapter(
                StatisticsType.AREA_CHART, onSelected, showLabels
            )
        )
        delegatesManager.addDelegate(
            statisticsRouteContract.createTotalsAdapter(
                StatisticsType.BAR_CHART, onSelected, showLabels
            )
        )
        items = emptyList()
    }
}
