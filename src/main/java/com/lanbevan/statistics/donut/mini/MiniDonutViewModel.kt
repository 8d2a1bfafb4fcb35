/*
 * Builds the mini donut snapshot for one category filter. It combines page data, the current
 * profile and the locale, and maps each combination to a MiniDonutCommonUiModel with total, title,
 * sections, zero-state flags and styling. The stream subscribes on the IO scheduler, so formatting
 * runs off the main thread.
 */
package com.lanbevan.statistics.donut.mini

import androidx.annotation.ColorRes
import app.model.Profile
import app.money.MoneyFormatter
import app.resources3.LocaleManager
import app.resources3.Period
import app.resources5.StringResolver
import app.statistics.model.CategoryFilter
import io.reactivex.Observable
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.database.entity.DurationType
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.statistics.StatisticsResources
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewStateHelper
import com.lanbevan.statistics.donut.DonutPageData
import com.lanbevan.statistics.donut.DonutPageDataInteractor
import java.util.Date
import java.util.Locale

internal class MiniDonutViewModel(
    private val strings: StringResolver,
    private val type: CategoryFilter,
    private val interactor: DonutPageDataInteractor,
    private val amountFormatter: MoneyFormatter,
    private val periodFormatter: PeriodFormatter,
    private val schedulers: FlowSet,
    private val localeProvider: LocaleManager,
    private val getCurrentProfileAction: ProfileRepository,
    private val statisticsHelper: ViewStateHelper,
) : DisposableViewModel() {

    @ColorRes
    private val defaultColorResId = StatisticsResources.day_black_night_white

    /**
     * With the all filter and at least one section, the first section's first text is shown.
     * Otherwise the compact spent amount is used, with a minus prefix for expenses, uppercased
     * with Locale.ROOT. For example, a compact 1.2k for expenses becomes - 1.2K.
     */
    private fun formatTotal(pageData: DonutPageData): String =
        if (type.isAll() && pageData.data.isNotEmpty()) {
            pageData.data.first().text.first()
        } else {
            var value = amountFormatter.formatCompact(pageData.spentAmount, rawCurrency = pageData.currency)
            if (type.isExpense()) value = "- $value"
            value.uppercase(Locale.ROOT)
        }

    /**
     * Uses the same branch as formatTotal, so the total's color matches the section whose text it
     * shows.
     */
    @ColorRes
    private fun colorResIdFor(pageData: DonutPageData): Int =
        if (type.isAll() && pageData.data.isNotEmpty()) {
            pageData.data.first().colorResId
        } else {
            defaultColorResId
        }

    /**
     * Picks the label from the filter and from whether the profile budget is monthly or yearly,
     * then appends a space and the period. For example, an expense filter with a monthly budget
     * uses expenses_in.
     */
    private fun formatTitle(startDate: Date, endDate: Date, currentProfile: Profile): String {
        val isMonthly = currentProfile.isMonthlyOrYearBudget
        val isExpense = type.isExpense()
        val isIncome = type.isIncome()
        val isAll = type.isAll()
        val title = StringBuilder().apply {
            append(
                strings.getString(
                    when {
                        isExpense && isMonthly -> StringResources.expenses_in
                        isExpense -> StringResources.create_chart_data_expenses
                        isIncome && isMonthly -> StringResources.incomes_in
                        isIncome -> StringResources.create_chart_data_incomes
                        isAll && isMonthly -> StringResources.tags_in
                        else -> StringResources.create_chart_tags_title_subtitle
                    }
                )
            )
            append(" ")
            // withJan is set only when the budget duration is MONTH; withDep is always set.
            append(periodFormatter.formatPeriodWithMonthName(Period(startDate, endDate),
                withJan = currentProfile.budgetDuration == DurationType.MONTH,
                withDep = true))

        }.toString()
        return title
    }

    private fun streamInternal(): Observable<MiniDonutCommonUiModel> {
        // Always observes page 0 for this filter.
        val stream: Observable<DonutPageData> = interactor.observePage(0, type, true)
        val profiles: Observable<Profile> = getCurrentProfileAction.observeProfile()
        val locales: Observable<Locale> = localeProvider.localeFlow()
        // combineLatest waits until each source has emitted once, then re-emits on any change. The
        // locale value is ignored, but a locale change still reformats every string.
        return Observable.combineLatest(
            stream,
            profiles,
            locales
        ) { pageData: DonutPageData, currentProfile: Profile, _: Locale ->
            pageData to currentProfile
        }
            .map { (pageData, currentProfile) ->
                val isZeroState = pageData.spentAmount.signum() == 0
                // Zero state means the spent amount has sign zero, and it selects both the alpha
                // and the view mode from the helper. Sections are copied with needToDisplayText
                // turned off.
                MiniDonutCommonUiModel(
                    period = Period(pageData.startDate, pageData.endDate),
                    formattedAmount = formatTotal(pageData),
                    formattedPeriod = formatTitle(pageData.startDate, pageData.endDate, currentProfile),
                    newSections = pageData.data.map { it.copy(needToDisplayText = false) },
                    dataHash = pageData.toCacheKey(),
                    isZeroState = isZeroState,
                    zeroStateDescription = when {
                        type.isAll() -> StringResources.statistics_default_state_tags
                        type.isExpense() -> StringResources.statistics_default_state_expenses
                        else -> StringResources.statistics_default_state_incomes
                    },
                    colorResId = colorResIdFor(pageData),
                    alpha = statisticsHelper.selectAlpha(isZeroState),
                    bottomConstraintTo = statisticsHelper.selectViewMode(isZeroState)
                )
            }
    }

    fun stream(): Observable<MiniDonutCommonUiModel> {
        // The sources are subscribed and the mapping runs on IO; the view moves results back to
        // the UI scheduler with observeOn.
        return streamInternal().subscribeOn(schedulers.io())
    }

}
