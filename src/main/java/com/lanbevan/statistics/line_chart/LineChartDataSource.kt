/*
 * Builds one LineChartSection for a chart page, with the work deferred until subscription.
 * Negative page indexes get only a formatted period label. Zero or positive pages also load
 * expense and income totals for that page's date range. budgetPeriods supplies each page's start
 * and end dates, periodFormatter turns them into an upper-case label, and getExpensesAmountAction
 * supplies both totals. Every periodFormatter call runs inside synchronized(this), so these calls
 * never overlap across threads.
 */
package com.lanbevan.statistics.line_chart

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction
import app.resources3.Period
import app.money.MoneyFormatter
import java.math.BigDecimal
import java.util.Date

class LineChartDataSource(
    private val periodFormatter: PeriodFormatter,
    private val amountFormatter: MoneyFormatter,
    private val budgetPeriods: BudgetPeriodsHelper,
    private val getExpensesAmountAction: GetAmountAction
) {

    private fun selectPeriods(chartPeriod: Int): Single<LineChartSection> =
            if (chartPeriod < 0) {
                fetchPastPeriods(chartPeriod)
            } else {
                fetchCurrentPeriods(chartPeriod)
            }

    /**
     * Takes only the first date pair, or errors if the stream completes empty, and builds a
     * label-only section through LineChartSection.create.
     */
    private fun fetchPastPeriods(chartPeriod: Int) =
            budgetPeriods.getDatesByPage(chartPeriod).firstOrError()
                    .map { formatPeriodPoint(chartPeriod, it) }

    private fun formatPeriodPoint(chartPeriod: Int, pair: Pair<Date, Date>): LineChartSection {
            val period = Period(pair.first, pair.second)
            val periodString = synchronized(this) { periodFormatter.formatPeriodUpperCase(period) }

            return LineChartSection.create(chartPeriod, periodString)
    }

    /**
     * If a new date range arrives before its amounts do, switchMap drops the pending amount
     * subscription. firstOrError then keeps the first finished section, or errors if nothing
     * arrives.
     */
    private fun fetchCurrentPeriods(chartPeriod: Int): Single<LineChartSection> =
            budgetPeriods.getDatesByPage(chartPeriod)
                    .map(this::toDatePeriod)
                    .switchMap { period ->
                        loadAmounts(chartPeriod, period)
                    }
                    .firstOrError()

    /**
     * The source called with true feeds expenses and the one called with false feeds incomes.
     * combineLatest emits only after each has emitted at least once.
     */
    private fun loadAmounts(chartPeriod: Int, period: Period): ObservableSource<LineChartSection> =
            Observable.combineLatest(
                    getExpensesAmountAction.getAmount2(true, period.start, period.end),
                    getExpensesAmountAction.getAmount2(false, period.start, period.end),
                    { expenses, incomes ->
                        buildPeriodPoint(chartPeriod, period, expenses, incomes)
                    })

    private fun buildPeriodPoint(chartPeriod: Int,
                                 period: Period,
                                 expenses: BigDecimal,
                                 incomes: BigDecimal): LineChartSection {


        val periodString: String = synchronized(this) { periodFormatter.formatPeriodUpperCase(period) }

        // Uses compareTo, so 100.00 versus 100 gives false. With expenses 120 and incomes 100,
        // exceed is true.
        val exceed = expenses > incomes

        val incomePoint = createIncomePoint(exceed, incomes)
        val expensesPoint = createOutcomePoint(exceed, expenses)

        return LineChartSection(periodIndex = chartPeriod,
                bottomLabel = periodString,
                points = incomePoint to expensesPoint,
                extras = mapOf("period" to period))
    }

    /**
     * labelToTop is exceed here and !exceed for the expense point, so the two labels always sit on
     * opposite sides. Both labels format the absolute value behind their own sign.
     */
    private fun createIncomePoint(exceed: Boolean, incomes: BigDecimal) =
            LineChartPoint(color = 0xFF59D99F.toInt(),
                    labelColor = 0xFF34A68A.toInt(),
                    rawValue = incomes,
                    label = "+ ${amountFormatter.formatCurrency(incomes.abs())}",
                    labelToTop = exceed)

    private fun createOutcomePoint(exceed: Boolean, expenses: BigDecimal) =
            LineChartPoint(color = 0xFFFF5368.toInt(),
                    labelColor = 0xFFE2324D.toInt(),
                    rawValue = expenses,
                    label = "- ${amountFormatter.formatCurrency(expenses.abs())}",
                    labelToTop = !exceed)

    private fun toDatePeriod(dates: Pair<Date, Date>) =
            Period(dates.first, dates.second)

    /**
     * Because of defer, the branch choice and the getDatesByPage call happen again for each
     * subscriber.
     */
    fun loadPoints(chartPeriod: Int) =
            Single.defer {
                selectPeriods(chartPeriod)
            }

    companion object

}
