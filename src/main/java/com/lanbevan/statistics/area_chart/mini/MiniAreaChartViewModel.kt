/*
 * Builds the mini area chart's UI model by combining the dates of budget page 0, the profile
 * currency, the area chart data for period 0, the current profile and the locale. Each combined
 * emission becomes a MiniAreaChartUiModel that is pushed through updateState. The subscription
 * starts in init and is held in compositeDisposable, so the state stream is live as soon as the
 * view model exists; incoming events are ignored.
 */
package com.lanbevan.statistics.area_chart.mini

import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import app.chart.AreaChartPeriod
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.database.entity.DurationType
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.statistics.StatisticsInteractor
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewStateHelper
import com.lanbevan.statistics.area_chart.AreaChartProvider
import app.resources3.LocaleManager
import app.resources3.Log2
import app.resources3.Period
import app.model.Profile
import app.money.MoneyFormatter
import java.util.Date

class MiniAreaChartViewModel(private val amountFormatter: MoneyFormatter,
                             schedulers: SchedulerProvider,
                             private val periodFormatter: PeriodFormatter,
                             localeProvider: LocaleManager,
                             budgetPeriods: BudgetPeriodsHelper,
                             statisticsInteractor: StatisticsInteractor,
                             provider: AreaChartProvider,
                             getCurrentProfileAction: ProfileRepository,
                             statisticsHelper: ViewStateHelper)
    : StatefulViewModel<MiniAreaChartUiModel, Any>(schedulers) {

    init {
        // combineLatest emits only after every source has emitted once, and then on each change of
        // any source. The locale value is unused, but a locale change still triggers a rebuild, so
        // the formatted text refreshes.
        val disposable = Observable
            .combineLatest(
                budgetPeriods.getDatesByPage(0),
                statisticsInteractor.profileCurrency,
                provider.observePeriod(0),
                getCurrentProfileAction.observeProfile(),
                localeProvider.localeFlow(),
                { dates: Pair<Date, Date>, currency: String, data: AreaChartPeriod, currentProfile, _ ->
                    buildState(
                        statisticsHelper,
                        dates,
                        currency,
                        data,
                        currentProfile
                    )

                }
            )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .subscribe(
                { uiModel ->
                    updateState {
                        uiModel
                    }
                },
                { error ->
                    if (AppState.instance.isFirstFlag) {
                        throw error
                    } else {
                        Log2.error(error)
                    }
                }
            )
        disposable.addTo(compositeDisposable)
    }

    private fun buildState(statisticsHelper: ViewStateHelper,
                           dates: Pair<Date, Date>,
                           currency: String,
                           data: AreaChartPeriod,
                           currentProfile: Profile): MiniAreaChartUiModel {
        // Zero state means the amount's sign is zero, so negative amounts still count as a
        // non-zero state.
        val isZeroState = data.amount.signum() == 0

        // Zero state uses the default text; otherwise monthly or yearly budget profiles get the
        // area chart title, and all other profiles get the accounts title.
        val textRes = if (isZeroState)
            StringResources.statistics_default_state_area_chart
        else {
            if (currentProfile.isMonthlyOrYearBudget) StringResources.statistics_state_area_chart else StringResources.stats_accounts_title
        }

        val amountInStringFormat = amountFormatter.formatCurrency(
            data.amount,
            currency,
            true

        )

        // Month names are used in the period only when the budget duration is MONTH.
        val formattedPeriod =
            periodFormatter.formatPeriodWithMonthName(Period(dates.first, dates.second),
                currentProfile.budgetDuration == DurationType.MONTH)

        // Alpha and the last field both come from the helper and are keyed only on zero state.
        return MiniAreaChartUiModel(
            isZeroState,
            textRes,
            amountInStringFormat,
            formattedPeriod,
            statisticsHelper.selectAlpha(isZeroState),
            statisticsHelper.selectViewMode(isZeroState))
    }

    override fun handleEvent(event: Any) {

    }

    override fun createInitialState(): MiniAreaChartUiModel {
        // This default model is the state before the first combined emission arrives.
        return MiniAreaChartUiModel()
    }

}
