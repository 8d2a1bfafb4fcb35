/*
 * Builds the adapter for the statistics details list by registering one delegate per row type and
 * passing each its callbacks. Rows appear when items is assigned. Delegates come both from this
 * package and from the StatisticsAdapterFactory. For each item the delegates manager picks the
 * first registered delegate whose isForViewType accepts it.
 */
package com.lanbevan.statistics.details.adapter

import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import app.chart.StatisticsAdapterFactory
import com.lanbevan.core.model.statistics.CategoryTab
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsType
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.money.MoneyFormatter

class StatisticsDetailsAdapter(
    amountFormatter: MoneyFormatter,
    periodFormatter: RuDateFormatter,
    bubblesDataProvider: ItemPageProvider,
    itemClickListener: (StatisticsType) -> Unit,
    bubblesListener: ItemActionListener,
    onAddCategoryClick: () -> Unit,
    onCategoryClick: (categoryId: String) -> Unit,
    onTabClicked: (CategoryTab) -> Unit,
    statisticsRouteContract: StatisticsAdapterFactory,
) : ListDelegationAdapter<List<StatisticsItem2>>() {

    /**
     * Registration order gives each delegate its view type number, and if two delegates accept the
     * same item the earlier one wins.
     */
    init {
        delegatesManager.addDelegate(MiniChartsAdapterDelegate(itemClickListener))
        delegatesManager.addDelegate(statisticsRouteContract.createCategoryAdapter(CategoryType.INCOME))
        delegatesManager.addDelegate(statisticsRouteContract.createCategoryAdapter(CategoryType.EXPENSE))
        delegatesManager.addDelegate(statisticsRouteContract.createBudgetAdapter(amountFormatter, periodFormatter, bubblesDataProvider, bubblesListener))
        delegatesManager.addDelegate(statisticsRouteContract.createReportAdapter())
        delegatesManager.addDelegate(statisticsRouteContract.createTransactionAdapter())
        delegatesManager.addDelegate(statisticsRouteContract.createGoalAdapter())
        delegatesManager.addDelegate(statisticsRouteContract.createAccountAdapter())
        delegatesManager.addDelegate(CategoryAdapterDelegate(onCategoryClick))
        delegatesManager.addDelegate(AddCategoryAdapterDelegate(onAddCategoryClick))
        delegatesManager.addDelegate(TotalStatisticsDelegate())
        delegatesManager.addDelegate(TabAdapterDelegate(onTabClicked))
        // Starts from an empty list rather than null, so readers of items never see null before
        // the first data arrives.
        items = emptyList()
    }
}
