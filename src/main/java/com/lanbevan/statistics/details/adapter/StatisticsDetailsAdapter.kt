package com.lanbevan.statistics.details.adapter

import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import app.chart.StatisticsAdapterFactory
import com.lanbevan.core.model.statistics.CategoryTab
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsType
import app.statistics.StatisticsItem2
import lb.e_2
import app.money.MoneyFormatter

/**
 * A single adapter for every detail row. Each delegate below accepts only its own item type.
 */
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
) : e_2<List<StatisticsItem2>>() {

    init {
        a.c(MiniChartsAdapterDelegate(itemClickListener))
        // Income and expense category adapters come from the same factory call and differ only in
        // CategoryType.
        a.c(statisticsRouteContract.createCategoryAdapter(CategoryType.INCOME))
        a.c(statisticsRouteContract.createCategoryAdapter(CategoryType.EXPENSE))
        a.c(statisticsRouteContract.createBudgetAdapter(amountFormatter, periodFormatter, bubblesDataProvider, bubblesListener))
        a.c(statisticsRouteContract.createReportAdapter())
        a.c(statisticsRouteContract.createTransactionAdapter())
        a.c(statisticsRouteContract.createGoalAdapter())
        a.c(statisticsRouteContract.createAccountAdapter())
        // onCategoryClick reaches only this delegate, not the factory-made category adapters
        // above.
        a.c(CategoryAdapterDelegate(onCategoryClick))
        a.c(AddCategoryAdapterDelegate(onAddCategoryClick))
        a.c(TotalStatisticsDelegate())
        a.c(TabAdapterDelegate(onTabClicked))
        b = emptyList()
    }
}
