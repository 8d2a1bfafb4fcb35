/*
 * Builds the accounts balance state for one budget period page. It combines that page's date
 * range, the provider's chart data for the same index and the profile currency symbol. Each
 * combined emission becomes formatted period text, two totals and account rows, which are then
 * pushed through updateState. The period stream is shared with event handling, so tapping a row
 * opens the operation list for the same dates that were shown.
 */
package com.lanbevan.statistics.area_chart

import io.reactivex.Observable
import app.budget.ui.Icon
import app.budget.ui.CategoryItem
import app.chart.AreaChartPeriod
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.utils.toUpperCaseUs
import com.lanbevan.statistics.Colors
import app.resources3.Period
import app.resources3.parseColor
import java.util.Date
import app.money.MoneyFormatter
import io.reactivex.rxkotlin.addTo
import app.resources5.ColorResolver

class AccountsBalanceViewModel(
    provider: AreaChartProvider,
    scheduler: SchedulerProvider,
    periodFormatter: PeriodFormatter,
    private val periodIndex: Int,
    private val budgetPeriods: BudgetPeriodsHelper,
    private val getCurrencyAction: ProfileCurrencyObservable,
    private val translationsStorage: CurrencyTranslationsStorage,
    private val colors: ColorResolver,
    private val router: AccountListNavigator,
    private val amountFormatter: MoneyFormatter,
) : StatefulViewModel<AccountsBalanceState, AccountsBalanceEvent>(scheduler) {

    /**
     * replay(1) with refCount lets the init subscription and later PeriodSelected lookups share
     * one upstream. While any subscriber is active, they reuse its last date pair.
     */
    private val periodByIndex: Observable<Pair<Date, Date>> by lazy {
        budgetPeriods.getDatesByPage(periodIndex)
            .replay(1)
            .refCount()
    }

    /**
     * The currency is read once and mapped to its symbol. After it emits, combineLatest keeps
     * reusing that symbol for every new chart update.
     */
    private val profileCurrency: Observable<String> by lazy {
        getCurrencyAction.getCurrencyOnce().flatMap {
            translationsStorage.getTranslation(it).map { model ->
                model.symbol
            }
        }.toObservable()
    }

    init {
        // No state is produced until all three sources have emitted at least once. After that, any
        // new period data rebuilds the whole state.
        Observable.combineLatest(
            periodByIndex,
            provider.observePeriod(periodIndex),
            profileCurrency
        ) { periodDate, periodData, currency ->
            createState(periodFormatter, periodDate, periodData, currency)
        }
            .subscribeOn(viewModelScheduler)
            .subscribe({ state -> updateState { state } }, ErrorLoggingConsumer)
            .addTo(compositeDisposable)
    }

    private fun createState(
        periodFormatter: PeriodFormatter,
        periodDate: Pair<Date, Date>,
        periodData: AreaChartPeriod,
        profileCurrency: String
    ): AccountsBalanceState {

        val periodRange = Period(periodDate.first, periodDate.second)
        val period = periodFormatter.formatPeriod(periodRange).toUpperCaseUs()
        val budgetAmount =
            amountFormatter.formatCurrency(periodData.amount, profileCurrency, true)
        val futureAmount = amountFormatter.formatCurrency(
            periodData.amountWithExcepted,
            profileCurrency,
            true
        )

        // Comparing the flags puts false before true, so accounts counted in the balance come
        // first and excluded ones come last. The sort is stable, so provider order holds within
        // each group.
        val items = periodData.layersList.sortedWith { t1, t2 ->
            compareValues(t1.isExceptFromBalance, t2.isExceptFromBalance)
        }.map {
            // Each amount is multiplied by its currency rate before formatting. For example, 50 at
            // rate 2 shows as 100 in the profile currency.
            CategoryItem(
                id = it.id,
                name = it.name,
                amountText = amountFormatter.formatCurrency(
                    it.amount.value.multiply(it.currencyRate.toBigDecimal()),
                    profileCurrency,
                    true
                ),
                expectedAmountText = null,
                isActive = !it.isExceptFromBalance,
                isLocked = false,
                icon = Icon(
                    it.icon,
                    colors.toHexString2(it.color),
                    colors.getColorHex(Colors.white),
                    0f,
                    false
                ),
                totalProgressColor = it.color

            )
        }

        return AccountsBalanceState(period, budgetAmount, futureAmount, items)
    }

    override fun handleEvent(event: AccountsBalanceEvent) {
        // Only PeriodSelected is handled. It takes the first date pair from the shared stream and
        // opens that account's operations for the period; any other event does nothing here.
        when (event) {
            is PeriodSelected -> periodByIndex
                .firstOrError()
                .subscribe({
                    router.openOperationsList(
                        event.id,
                        Period(
                            it.first,
                            it.second
                        )
                    )
                }, ErrorReportingConsumer)
                .addTo(compositeDisposable)
        }
    }

    override fun createInitialState(): AccountsBalanceState {
        return AccountsBalanceState()
    }
}
