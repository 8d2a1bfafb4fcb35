package com.lanbevan.domain.usecase

import io.reactivex.Single
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import app.model.Profile

import java.util.Date

import org.joda.time.LocalDate

class BudgetStartDateUseCase(
    private val getCurrentProfileAction: ProfileRepository,
    private val budgetCalculator: BudgetPeriodCalculator,
) {

    /**
     * The lambda's period parameter holds the current Profile.
     */
    fun observeStartDate(): Single<Date> {
        return getCurrentProfileAction.observeProfile()
            .firstOrError()
            .map { period -> calculateStartDate(profile = period) }
    }

    /**
     * today comes from the device's default time zone. The period start found for today is moved
     * back by one period, so the result is the previous period's start.
     */
    private fun calculateStartDate(profile: Profile): Date {
        val profileStartDate = LocalDate(profile.budgetStartDate)
        val today = LocalDate.now()

        val prevStartDate = budgetCalculator.findPeriodStart(
            profileStartDate,
            today,
            profile.budgetDuration
        )
        return budgetCalculator.shiftStartBack(
            startDay = prevStartDate,
            count = 1,
            type = profile.budgetDuration,
            dayOfMonth = LocalDate(profile.budgetStartDate).dayOfMonth
        ).toDate()
    }
}
