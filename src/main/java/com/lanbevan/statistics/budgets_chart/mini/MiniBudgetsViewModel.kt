/*
 * Builds the mini budgets card state. It combines the dates of budget period page 0, the current
 * profile and the locale into a period and profile pair. For each pair, flatMap combines three
 * values over that period: the summed expense budgets, the profile currency and the total
 * expenses. These are mapped into a MiniBudgetsUiModel, which is passed to updateState on the io
 * scheduler. A zero budget total selects the zero-state image, text, height, alpha and constraint.
 * Events are ignored.
 */
package com.lanbevan.statistics.budgets_chart.mini

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.database.entity.DurationType
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.statistics.R
import com.lanbevan.statistics.StatisticsInteractor
import com.lanbevan.statistics.ViewStateHelper
import com.lanbevan.statistics.budgets_chart.sortByBudgetAndAmount
import app.resources3.LocaleManager
import app.resources3.Period
import app.resources3.roundHalfUp
import app.model.Profile
import app.money.MoneyFormatter
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

class MiniBudgetsViewModel(
    private val getExpensesAmountAction: GetAmountAction,
    private val amountFormatter: MoneyFormatter,
    private val periodFormatter: RuDateFormatter,
    localeProvider: LocaleManager,
    schedulers: SchedulerProvider,
    budgetPeriods: BudgetPeriodsHelper,
    statisticsInteractor: StatisticsInteractor,
    private val getTagViewsAction: GetCategoriesAction,
    getCurrentProfileAction: ProfileRepository,
    statisticsHelper: ViewStateHelper
) : StatefulViewModel<MiniBudgetsUiModel, Any>(schedulers) {

    init {
        // The locale only triggers a re-emission, since combinePeriodWithProfile ignores it; any
        // change re-runs the inner queries.
        Observable.combineLatest(
            budgetPeriods.getDatesByPage(0),
            getCurrentProfileAction.observeProfile(),
            localeProvider.localeFlow(),
            ::combinePeriodWithProfile
        )
            .flatMap { (period, currentProfile) ->
                Observable.combineLatest(
                    getTagViewsAction.queryCategories(
                        isExpense = true,
                        start = period.start,
                        end = period.end,
                        includeHiddenWithOperation = true,
                        withOrder = false
                    ).map { list ->
                        list.sortByBudgetAndAmount().sumOf { it.expectedAmount ?: BigDecimal.ZERO }
                    },
                    statisticsInteractor.profileCurrency,
                    getExpensesAmountAction.getAmount2(true, start = period.start, end = period.end)
                ) { totalBudgets: BigDecimal, currency: String, expenses: BigDecimal ->
                    val isZero = totalBudgets.signum() == 0
                    // totalBudgets sums expectedAmount over the period's expense categories,
                    // treating null as zero. For example, budgets of 300 and null give 300, which
                    // is not zero state, while an empty list or all nulls gives zero state.
                    val currentAmount =
                        amountFormatter.formatCurrency(expenses, currency, symbol = true)
                    // Zero total uses the default budget text; otherwise a monthly or yearly
                    // budget profile gets budget_in and any other profile gets common_budget.
                    val textRes =
                        if (isZero) R.string.statistics_default_state_budget
                        else if (currentProfile.isMonthlyOrYearBudget)
                            R.string.budget_in
                        else R.string.common_budget
                    val image =
                        if (isZero) R.drawable.ic_mini_budgets
                        else R.drawable.ic_mini_budgets_line
                    // Sent as a plain string, without currency, because the view inserts it into
                    // the out_of_s text.
                    val budgets = totalBudgets.roundHalfUp().toString()
                    // Month is always omitted, and year is also omitted when the profile's budget
                    // duration is MONTH.
                    val description = periodFormatter.format(
                        period,
                        withoutYear = currentProfile.budgetDuration == DurationType.MONTH,
                        withoutMonth = true
                    )
                    // Alpha, and bottomConstraintTo below, are both chosen by ViewStateHelper from
                    // the same isZero flag.
                    val viewAlpha = statisticsHelper.selectAlpha(isZero)
                    val diagramHeight =
                        if (isZero) R.dimen.mini_diagram_default_static_chart_height
                        else R.dimen.mini_diagram_default_static_line_chart_height
                    val bottomConstraintTo = statisticsHelper.selectViewMode(isZero)
                    MiniBudgetsUiModel(
                        image = image,
                        zeroState = isZero,
                        textRes = textRes,
                        totalBudgets = budgets,
                        currentAmount = currentAmount,
                        formattedPeriod = description,
                        alpha = viewAlpha,
                        diagramHeight = diagramHeight,
                        bottomConstraintTo = bottomConstraintTo
                    )
                }
            }
            .observeOn(schedulers.io())
            .subscribe({ model -> updateState { model } }, ViewModelErrorLogger)
            .addTo(compositeDisposable)
    }

    /**
     * The view model accepts no events; the state comes only from the init stream.
     */
    override fun handleEvent(event: Any) = Unit

    /**
     * A default model is the state until the first combined emission arrives.
     */
    override fun createInitialState(): MiniBudgetsUiModel {
        return MiniBudgetsUiModel()
    }

    companion object {
        /**
         * Wraps the page's start and end dates into a Period; the profile passes through unchanged
         * and the locale is not used.
         */
        private fun combinePeriodWithProfile(periodDates: Pair<Date, Date>, currentProfile: Profile, locale: Locale): Pair<Period, Profile> {
            val period = Period(periodDates.first, periodDates.second)
            return period to currentProfile
        }
    }
}
