/*
 * Finds the current budget period start: BudgetPeriodCalculator gets the current profile's stored
 * budget start date and duration together with today's date, and its Joda result is converted back
 * to java.util.Date.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import org.joda.time.LocalDate
import java.util.Date

class BudgetStartDateCalculator(
    private val profileDao: ProfileDAO,
    private val localData: LocalData,
    private val budgetCalculator: BudgetPeriodCalculator,
) {

    fun getCurrentBudgetStart(): Date {
        // Throws a NullPointerException if no profile row matches localData.realProfileId.
        val profile = profileDao.findById(localData.realProfileId)!!
        val startDate = LocalDate(profile.budgetStartDate)
        val now = LocalDate.now()
        val budgetStartLocal = budgetCalculator.findPeriodStart(startDate, now, profile.budgetDuration)
        val budgetStartDate = budgetStartLocal.toDate()
        return budgetStartDate
    }
}
