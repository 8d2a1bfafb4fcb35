/*
 * Supplies the chart screen with its list delegates. Each create method returns a new delegate
 * instance, and the page method hands out period data from the injected provider. The full-size
 * methods return delegates that draw one kind of StatisticsItem2, and most of them take no
 * arguments. The five selection methods return mini delegates over StatisticsSelection and pass
 * their statistics type, select callback and part flag straight through. The factory keeps no
 * state beyond the provider, so its methods can be called in any order and any number of times.
 */
package com.lanbevan.statistics

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import app.chart.AreaChartPeriod
import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import app.chart.StatisticsAdapterFactory as StatisticsDelegatesFactory
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.statistics.area_chart.AreaChartAdapter2
import com.lanbevan.statistics.area_chart.AreaChartProvider
import com.lanbevan.statistics.area_chart.mini.MiniAreaChartAdapterDelegate
import com.lanbevan.statistics.bubbles.BubbleStatisticsDelegate
import com.lanbevan.statistics.bubbles.mini.MiniBubblesAdapterDelegate
import com.lanbevan.statistics.budgets_chart.BudgetsChartItemAdapter
import com.lanbevan.statistics.budgets_chart.mini.MiniBudgetsAdapterDelegate
import com.lanbevan.statistics.donut.DonutStatisticsAdapter
import com.lanbevan.statistics.donut.DonutStatisticsDelegate
import com.lanbevan.statistics.donut.mini.MiniDonutAdapterDelegate
import com.lanbevan.statistics.line_chart.LineChartAdapter
import com.lanbevan.statistics.line_chart.mini.MiniLineChartAdapterDelegate
import app.statistics.AreaChartStatisticsItem
import app.statistics.BubblesItem
import app.statistics.BudgetsChartStatisticsItem
import app.statistics.Donut
import app.statistics.DonutStatisticsItem
import app.statistics.LineChartItem
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.money.MoneyFormatter
import app.statistics.model.CategoryFilter
import app.statistics.model.StatisticsSelection

/**
 * Implements app.chart.StatisticsAdapterFactory, which is imported under another name because this
 * class has the same simple name.
 */
class StatisticsAdapterFactory(private val provider: AreaChartProvider) :
    StatisticsDelegatesFactory {
    /**
     * The provider does all the work here, and the factory caches nothing, so each call gets
     * whatever stream observePeriod returns for that index.
     */
    override fun getAdapterPage(periodIndex: Int): Observable<AreaChartPeriod> {
        return provider.observePeriod(periodIndex)
    }

    /**
     * The category type is the only input and goes to the donut adapter, so the same donut class
     * can serve each category type.
     */
    override fun createCategoryAdapter(categoryType: CategoryType): AbsListItemAdapterDelegate<Donut, StatisticsItem2, RecyclerView.ViewHolder> {
        return DonutStatisticsAdapter(categoryType)
    }

    /**
     * Accounts are drawn as an area chart item.
     */
    override fun createAccountAdapter(): AbsListItemAdapterDelegate<AreaChartStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder> {
        return AreaChartAdapter2()
    }

    override fun createTransactionAdapter(): AbsListItemAdapterDelegate<DonutStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder> {
        return DonutStatisticsDelegate()
    }

    /**
     * Budgets are drawn as bubbles, and the two formatters, the page provider and the bubble
     * listener are passed on unchanged in the same order.
     */
    override fun createBudgetAdapter(
        amountFormatter: MoneyFormatter,
        periodFormatter: RuDateFormatter,
        dataProvider: ItemPageProvider,
        bubblesListener: ItemActionListener
    ): AbsListItemAdapterDelegate<BubblesItem, StatisticsItem2, RecyclerView.ViewHolder> {
        return BubbleStatisticsDelegate(amountFormatter,periodFormatter, dataProvider, bubblesListener)
    }

    /**
     * Goals are drawn by the budgets chart delegate.
     */
    override fun createGoalAdapter(): AbsListItemAdapterDelegate<BudgetsChartStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder> {
        return BudgetsChartItemAdapter()
    }

    /**
     * Reports are drawn as a line chart item.
     */
    override fun createReportAdapter(): AbsListItemAdapterDelegate<LineChartItem, StatisticsItem2, RecyclerView.ViewHolder> {
        return LineChartAdapter()
    }

    /**
     * Unlike the other selection methods, this one also takes a donut filter, which goes to the
     * mini donut delegate along with the shared arguments.
     */
    override fun createFilteredAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        donutType: CategoryFilter,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> {
        return MiniDonutAdapterDelegate(
            statisticsType,
            onSelect,
            donutType,
            isPart
        )
    }

    override fun createTrendAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> {
        return MiniLineChartAdapterDelegate(
            statisticsType,
            onSelect,
            isPart
        )
    }

    override fun createTotalsAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> {
        return MiniBudgetsAdapterDelegate(
            statisticsType,
            onSelect,
            isPart
        )
    }

    /**
     * The statistics selection maps to the mini bubbles delegate, and the summary selection below
     * maps to the mini area chart.
     */
    override fun createStatisticsAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> {
        return MiniBubblesAdapterDelegate(
            statisticsType,
            onSelect,
            isPart
        )
    }

    override fun createSummaryAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> {
        return MiniAreaChartAdapterDelegate(statisticsType, onSelect,isPart)
    }
}
