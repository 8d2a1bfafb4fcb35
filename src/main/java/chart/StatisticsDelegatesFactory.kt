package chart

import androidx.recyclerview.widget.RecyclerView
import app.chart.AreaChartPeriod
import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsType
import items.AreaChartStatisticsItem
import items.BubblesItem
import items.BudgetsChartItem
import app.statistics.DonutItem
import items.DonutTotalsItem
import items.LineChartItem
import items.StatisticsItem
import app.money.MoneyFormatter
import selection.DonutType
import app.statistics.model.StatisticsSelection
import io.reactivex.Observable
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * Implemented by StatisticsAdapterFactory; RouteModule binds it.
 */
interface StatisticsDelegatesFactory {
    fun getAdapterPage(periodIndex: Int): Observable<AreaChartPeriod>

    fun createCategoryAdapter(categoryType: CategoryType): AbsListItemAdapterDelegate<DonutItem, StatisticsItem, RecyclerView.ViewHolder>

    fun createAccountAdapter(): AbsListItemAdapterDelegate<AreaChartStatisticsItem, StatisticsItem, RecyclerView.ViewHolder>

    fun createTransactionAdapter(): AbsListItemAdapterDelegate<DonutTotalsItem, StatisticsItem, RecyclerView.ViewHolder>

    fun createBudgetAdapter(
        amountFormatter: MoneyFormatter,
        periodFormatter: PeriodFormatter,
        dataProvider: ItemPageProvider,
        bubblesListener: ItemActionListener
    ): AbsListItemAdapterDelegate<BubblesItem, StatisticsItem, RecyclerView.ViewHolder>

    fun createGoalAdapter(): AbsListItemAdapterDelegate<BudgetsChartItem, StatisticsItem, RecyclerView.ViewHolder>

    fun createReportAdapter(): AbsListItemAdapterDelegate<LineChartItem, StatisticsItem, RecyclerView.ViewHolder>

    fun createFilteredAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        donutType: DonutType,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder>

    fun createTrendAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder>

    fun createTotalsAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder>

    fun createStatisticsAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder>

    fun createSummaryAdapter(
        statisticsType: StatisticsType,
        onSelect: ((StatisticsType) -> Unit)?,
        isPart: Boolean
    ): AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder>
}
