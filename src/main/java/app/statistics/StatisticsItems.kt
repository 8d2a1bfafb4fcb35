package app.statistics

/**
 * The rows of the statistics lists (StatisticsItem2 is sealed, so they live here): one row a chart,
 * the mini-charts header and the "add category" row of the details list.
 */
object MiniChartsItem : StatisticsItem2()

object AreaChartStatisticsItem : StatisticsItem2()

object BubblesItem : StatisticsItem2()

object LineChartItem : StatisticsItem2()

/** The budgets (bar) chart. */
object BudgetsChartStatisticsItem : StatisticsItem2()

/** The donut over all categories (tags). */
object DonutStatisticsItem : StatisticsItem2()

data class AddCategoryItem(val isLocked: Boolean) : StatisticsItem2()
