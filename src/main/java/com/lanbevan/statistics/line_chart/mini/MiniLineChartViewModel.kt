/*
 * Turns the expense and income totals for the budget period at page 0 into MiniLineChartUiModel
 * state. At construction the page's dates become a Period. combineChartData then joins both totals
 * with the profile currency, and buildUiModel turns each result into a model that replaces the
 * whole state. Events are ignored, so the state changes only through this stream. The subscription
 * is held in compositeDisposable, and a stream error goes to ErrorConsumer.
 */
package com.lanbevan.statistics.line_chart.mini

import io.reactivex.Observable
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.statistics.StatisticsInteractor
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewStateHelper
import io.reactivex.rxkotlin.addTo
import io.reactivex.functions.Consumer
import app.money.MoneyFormatter
import app.resources3.Log2
import app.resources3.Period
import java.math.BigDecimal

class MiniLineChartViewModel(
    private val amountFormatter: MoneyFormatter,
    schedulers: SchedulerProvider,
    private val getExpensesAmountAction: GetAmountAction,
    budgetPeriods: BudgetPeriodsHelper,
    statisticsInteractor: StatisticsInteractor,
    statisticsHelper: ViewStateHelper
) : StatefulViewModel<MiniLineChartUiModel, Any>(schedulers) {

    override fun createInitialState() = MiniLineChartUiModel()

    override fun handleEvent(event: Any) {
    }

    companion object {}

    init {
        // The pair's first and second values become the Period's start and end, which are then
        // passed to both amount queries.
        budgetPeriods
            .getDatesByPage(0)
            .map {
                Period(it.first to it.second)
            }
            .flatMap { data ->
                combineChartData(
                    this,
                    statisticsInteractor,
                    statisticsHelper,
                    data
                )
            }
            .observeOn(schedulers.io())
            .subscribe(
                { model ->
                    updateState { model }
                },
                ErrorConsumer
            )
            .addTo(compositeDisposable)
    }

    private fun formatAmount(amount: BigDecimal, currency: String, positive: Boolean): String {
        val amountString = amountFormatter.formatCurrency(
            input = amount,
            rawCurrency = currency,
            wholeNumbers = false
        )
        // toInt truncates, so an amount whose size is below 1, such as 0.50, gets no sign. For
        // example, 12.30 with positive true becomes "+" followed by the formatted text, while an
        // expense gets "-".
        return "${if (amount.toInt() != 0) if (positive) "+" else "-" else ""}${amountString}"
    }

    // Rethrows errors in debug builds, logs them otherwise.
    private object ErrorConsumer : Consumer<Throwable> {
        /**
         * After this runs, the RxJava stream has terminated, so the chart stops receiving updates.
         */
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }

    private fun combineChartData(
        model: MiniLineChartViewModel,
        statisticsInteractor: StatisticsInteractor,
        statisticsHelper: ViewStateHelper,
        data: Period
    ): Observable<MiniLineChartUiModel> {
        // true requests the expenses amount, false the incomes amount
        return Observable.combineLatest(
            model.getExpensesAmountAction.getAmount2(true, data.start, data.end),
            model.getExpensesAmountAction.getAmount2(false, data.start, data.end),
            statisticsInteractor.profileCurrency
        ) { expenses: BigDecimal, incomes: BigDecimal, currency: String ->
            buildUiModel(model, statisticsHelper, expenses, incomes, currency)
        }
    }

    private fun buildUiModel(
        model: MiniLineChartViewModel,
        statisticsHelper: ViewStateHelper,
        expenses: BigDecimal,
        incomes: BigDecimal,
        currency: String
    ): MiniLineChartUiModel {
        // signum ignores scale, so 0.00 counts as zero. The zero state needs both totals to be
        // zero; a single non-zero total shows the data layout.
        val zeroState = (expenses.signum() == 0) and (incomes.signum() == 0)
        return MiniLineChartUiModel(
            zeroState,
            if (zeroState) StringResources.statistics_default_state_no_expenses_no_incomes else StringResources.create_chart_data_expenses_incomes,
            model.formatAmount(incomes, currency, true),
            model.formatAmount(expenses, currency, false),
            diagramHeight = if (!zeroState) 30 else 50,
            alpha = statisticsHelper.selectAlpha(zeroState),
            bottomConstraintTo = statisticsHelper.selectViewMode(zeroState)
        )
    }
}
