/*
 * Drives the budget settings screen by merging the current profile with the custom-budget license
 * flag into a BudgetUiModel stream, and by turning click events into a date picker, a period
 * picker or a premium pitch. The stream is replayed, so the click handlers read its latest value
 * with blockingFirst before opening a picker. A picker selection calls BudgetService.updateBudgets
 * with the new value and keeps the other value from that captured state. Each picker selection and
 * cancel is reported to analytics with a changed flag.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget

import io.reactivex.Observable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainCompletable
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.database.entity.DurationType
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.DateUtils
import app.datepicker.DatePicker2
import app.resources2.StringIds
import app.resources3.Log2
import app.model.Profile
import java.util.Calendar
import java.util.Date

class BudgetViewModelImpl(

    private val router: BudgetRouter,
    private val datePickerRouter: DatePicker2,
    private val dateFormatter: DateFormatter,
    private val budgetService: BudgetService,
    private val analytics: AnalyticsController,
    getCurrentProfileAction: ProfileRepository,
    schedulers: FlowSet,
    licenseManager: LicenseManager

): DisposableViewModel(), BudgetViewModel {

    /**
     * Feeds durationTypeStringRes and also serves as the list of choices handed to the period
     * picker, so a DurationType missing here gets a null label.
     */
    private val periodStringResIds = mapOf(
        DurationType.WEEK to StringIds.budget_period_week,
        DurationType.TWOWEEKS to StringIds.budget_period_2_week,
        DurationType.FOURWEEKS to StringIds.budget_period_4_week,
        DurationType.MONTH to StringIds.budget_period_month,
        DurationType.QUARTER to StringIds.budget_period_quarter,
        DurationType.YEAR to StringIds.budget_period_year
    )

    /**
     * combineLatest emits only once both the profile stream and the license stream have emitted,
     * then again whenever either one changes. replay(1).autoConnect() shares one upstream
     * subscription and caches the last model for getState and for the click handlers.
     */
    private val state: Observable<BudgetUiModel> = (
        Observable.combineLatest(
            getCurrentProfileAction.observeProfile(),
            licenseManager.isCustomBudgetsAllowed,

            { profile: Profile, budgetsAllowed: Boolean ->
                mapToUiModel(budgetsAllowed, profile)
            }
        )
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
    ).trackObservable()
    .replay(1)
    .autoConnect()

    override fun getState() = state


    //---------------------------------- ANALYTICS ----------------------------------


    private fun trackStartDateChangedFor(newDateSelected: Boolean) {
        val changed = if (newDateSelected) Value.TRUE else Value.FALSE

        analytics.track(
            AnalyticsEvent(
                eventName = EventName.PROFILE_BUDGET_START_DATE_CHANGED,

                args = listOf(
                    Param.CHANGED to changed.value
                )
            )
        )
    }

    /**
     * On a cancel the caller passes the old type with changed false, so PERIOD then reports the
     * period that was kept.
     */
    private fun trackPeriodChanged(changed: Boolean, type: DurationType) {
        val changed = if (changed) Value.TRUE else Value.FALSE
        // Any DurationType outside these six cases sends an empty PERIOD string.
        val type = when (type) {
            DurationType.WEEK -> Value.PERIOD_WEEK.value
            DurationType.TWOWEEKS -> Value.PERIOD_2_WEEKS.value
            DurationType.FOURWEEKS -> Value.PERIOD_4_WEEKS.value
            DurationType.MONTH -> Value.PERIOD_MONTH.value
            DurationType.QUARTER -> Value.PERIOD_QUARTER.value
            DurationType.YEAR -> Value.PERIOD_YEAR.value

            else -> ""
        }

        analytics.track(
            AnalyticsEvent(
                eventName = EventName.PROFILE_BUDGET_PERIOD_CHANGED,

                args = listOf(
                    Param.CHANGED to changed.value,
                    Param.PERIOD to type
                )
            )
        )
    }

    /**
     * The lock shows when custom budgets are not allowed. The start date is kept as raw millis,
     * which the pickers reuse, and as formatted text.
     */
    private fun mapToUiModel(budgetsAllowed: Boolean, profile: Profile): BudgetUiModel {
        return BudgetUiModel(
            lockVisible = !budgetsAllowed,
            durationType = profile.budgetDuration,
            durationTypeStringRes = periodStringResIds[profile.budgetDuration],
            startDateMillis = profile.budgetStartDate.time,
            startDateText = dateFormatter.formatSyncTimestamp(profile.budgetStartDate.time)
        )
    }


    //------------------------------------ EVENTS -----------------------------------

    private fun showDatePickerOrPremium() {
        // Returns the cached model, or blocks until the first model is emitted.
        val currentState = state.blockingFirst()

        // Locked users get the premium pitch instead of the picker, and nothing is tracked.
        if(currentState.lockVisible) {
            router.openPremiumPitch()

        } else {
            analytics.track(AnalyticsEvent(EventName.PROFILE_BUDGET_START_DATE_BTN))
            // The default-zone Calendar splits the stored millis into year, month and day.
            // Calendar.MONTH is zero-based, so March is passed as 2.
            val cal = Calendar.getInstance()

            cal.time = Date(currentState.startDateMillis)

            // On select, the new millis are saved together with the durationType captured when the
            // picker opened. Save errors are rethrown when AppState.instance.isFirstFlag is set
            // and logged otherwise. The change check compares startOfDay of the old and new dates,
            // so picking the same day counts as unchanged.
            datePickerRouter.showDatePicker(
                year = cal.get(Calendar.YEAR),
                month = cal.get(Calendar.MONTH),
                day = cal.get(Calendar.DAY_OF_MONTH),

                selectListener = { selectedDateMillis: Long ->
                    val selectedCal = Calendar.getInstance()
                    selectedCal.timeInMillis = selectedDateMillis

                    budgetService.updateBudgets(currentState.durationType, selectedCal.timeInMillis)
                        .ioToMainCompletable()
                        .subscribe({}, { e -> if(AppState.instance.isFirstFlag) throw e else Log2.error(e) } )


                    // Only track as changed if they actually changed the date.
                    val changed = !DateUtils.startOfDay(Date(cal.timeInMillis)).time.equals(DateUtils.startOfDay(Date(selectedDateMillis)).time)
                    trackStartDateChangedFor(changed)
                },

                cancelListener = {
                    trackStartDateChangedFor(false)
                }
            )
        }
    }

    private fun showPeriodPickerOrPremium() {
        val currentState = state.blockingFirst()

        if(currentState.lockVisible) {
            router.openPremiumPitch()

        } else {
            analytics.track(AnalyticsEvent(EventName.PROFILE_BUDGET_PERIOD_BTN))

            // Captured so that the change check and the cancel event compare against the period
            // shown when the picker opened.
            val oldType = currentState.durationType

            // The picker receives all six mapped types with their labels, with the current type
            // passed as selectedType. Picking MONTH while MONTH is shown still calls updateBudgets
            // but tracks changed as false.
            router.showPeriods(
                availableTypes = periodStringResIds,

                selectedType = currentState.durationType,

                selectListener = { newType: DurationType ->
                    budgetService.updateBudgets(newType, currentState.startDateMillis)
                        .ioToMainCompletable()
                        .subscribe({}, { e -> if(AppState.instance.isFirstFlag) throw e else Log2.error(e) } )


                    // Only track as changed if they actually changed the period.
                    val changed = !oldType.equals(newType)
                    trackPeriodChanged(changed, newType)
                },

                cancelListener = {
                    trackPeriodChanged(false, oldType)
                }
            )
        }
    }

    /**
     * Only the two click events are handled. Any other BudgetEvent falls through the when and does
     * nothing.
     */
    override fun dispatch(event: BudgetEvent) {
        when(event) {
            BudgetPeriodClick -> showPeriodPickerOrPremium()
            BudgetStartDateClick -> showDatePickerOrPremium()
        }
    }
}
