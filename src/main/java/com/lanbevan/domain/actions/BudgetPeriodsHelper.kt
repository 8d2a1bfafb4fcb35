/*
 * Computes the start and end Date of the budget period shown on a given page, from the current
 * profile's budget start date, its duration and the current time. Each page's pair is served
 * through SharedObservableRequest and recomputed whenever the profile emits.
 */
package com.lanbevan.domain.actions

import app.resources3.TimeProvider
import io.reactivex.Observable
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import java.util.Date

class BudgetPeriodsHelper(
    private val getCurrentProfileAction: ProfileRepository,
    private val budgetCalculator: BudgetPeriodCalculator,
    private val timeProvider: TimeProvider
) {
    private val datesByPageRequest =
        SharedObservableRequest<Int, Pair<Date, Date>> {
            getCurrentProfileAction.observeProfile().map { profile ->
                val originalStartDate = LocalDate(profile.budgetStartDate)
                val lastPeriodStart = budgetCalculator.findPeriodStart(
                    originalStartDate, LocalDate(timeProvider.getTime()), profile.budgetDuration
                )
                // The page number is passed as the shift count back from the period that contains
                // today, together with the original start's day of month.
                val pageStart = budgetCalculator.shiftStartBack(
                    lastPeriodStart, it, profile.budgetDuration, originalStartDate.dayOfMonth
                )
                // The period ends at the last second of its final day
                val pageEnd = budgetCalculator.findPeriodEnd(
                    pageStart, profile.budgetDuration, originalStartDate.dayOfMonth
                ).toLocalDateTime(LocalTime(23, 59, 59))
                // The start is converted at its own start of day and the end at 23:59:59.
                pageStart.toDate() to pageEnd.toDate()
            }
        }

    fun getDatesByPage(page: Int): Observable<Pair<Date, Date>> {
        return datesByPageRequest.observe(page)
    }
}
