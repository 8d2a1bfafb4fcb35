/*
 * Builds the mini bubbles tile state from the first chart page and the current profile. Every
 * emission of the page, profile or locale streams recomputes the whole model on the io scheduler.
 * It sums item amounts to decide the zero state, picks a label, formats the spent amount and
 * budget period, and asks ViewStateHelper for alpha and the constraint target. Results are pushed
 * through updateState, and the subscription is added to the inherited compositeDisposable.
 */
package com.lanbevan.statistics.bubbles.mini

import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import app.chart.ItemPageProvider
import app.chart.PageData
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.database.entity.DurationType
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewStateHelper
import app.resources3.LocaleManager
import app.resources3.Log2
import app.resources3.Period
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.Locale
import app.model.Profile
import app.money.MoneyFormatter

class MiniBubblesViewModel(
        private val periodFormatter: PeriodFormatter,
        private val amountFormatter: MoneyFormatter,
        localeProvider: LocaleManager,
        dataProvider: ItemPageProvider,
        schedulers: SchedulerProvider,
        getCurrentProfileAction: ProfileRepository,
        statisticsHelper: ViewStateHelper,
) : StatefulViewModel<MiniBubblesUiModel, Any>(schedulers) {

    /**
     * Events are ignored, so state changes come only from the data subscription started in init.
     */
    override fun handleEvent(event: Any) {}

    init {
        // The locale only triggers a recalculation, its value is not used.
        val dataObserver = Observable.combineLatest(
                dataProvider.getItemPage(0),
                getCurrentProfileAction.observeProfile(),
                localeProvider.localeFlow(),
                { pageData: PageData, currentProfile: Profile, _: Locale -> pageData to currentProfile }
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ (data, profile) ->
                    val total = data.data.stream()
                            .map { it.amount }
                            .reduce(BigDecimal.valueOf(0)) { a, b -> a.add(b) }
                    // signum checks only the sign, so a total of 0.00 at any scale counts as zero,
                    // whereas BigDecimal equals would also compare the scale.
                    val zeroState = total.signum() == 0
                    // Order matters here: an empty total wins over the budget check, so a zero
                    // total with a monthly budget still gets the default label.
                    val textRes = when {
                        zeroState -> StringResources.statistics_default_state_expenses
                        profile.isMonthlyOrYearBudget -> StringResources.expenses_in
                        else -> StringResources.create_chart_data_expenses
                    }
                    val amount = amountFormatter.formatCurrency(data.spentAmount, data.currency, true)
                    // The second argument is true only when the profile's budget duration is
                    // MONTH.
                    val periodString = periodFormatter.formatPeriodWithMonthName(data.run { Period(startDate, endDate) }, profile.budgetDuration == DurationType.MONTH, true)
                    updateState {
                        it.copy(
                            zeroState = zeroState,
                            textRes = textRes,
                            amount = amount,
                            textString = periodString,
                            alpha = statisticsHelper.selectAlpha(zeroState),
                            bottomConstraintTo = statisticsHelper.selectViewMode(zeroState)
                        )
                    }
                }, ErrorLogger)
        dataObserver.addTo(compositeDisposable)
    }

    override fun createInitialState(): MiniBubblesUiModel {
        return MiniBubblesUiModel()
    }

    // Rethrows the error when the flag is set, otherwise only logs it.
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag
) {
                throw e
            }
            Log2.error(e)
        }
    }
}
