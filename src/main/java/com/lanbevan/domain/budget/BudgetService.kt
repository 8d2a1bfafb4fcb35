/*
 * Keeps each budget's cached spending in step with the operations of its current period, and rates
 * how a budget is doing. sumOperations converts every operation of a tag into the profile currency
 * and nets the amounts by sign. recalculateBudgets and updateBudgets store that sum and count on
 * each budget inside one database transaction; updateBudgets also rewrites the duration, the start
 * and the profile settings. evaluateStatus only reads the clock and its arguments: it compares the
 * share of the budget spent with the share of the period elapsed.
 */
package com.lanbevan.domain.budget

import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.budget.BudgetStatus.BAD
import com.lanbevan.domain.budget.BudgetStatus.GOOD
import com.lanbevan.domain.budget.BudgetStatus.NONE
import com.lanbevan.domain.budget.BudgetStatus.OK
import com.lanbevan.domain.currency.CurrencyConverter
import app.mapper.toTimestamp
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import app.resources3.TimeProvider
import app.resources3.isNotZero
import app.resources3.isZero
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale

class BudgetService(

    private val transactionRunner: TransactionRunner,

    private val budgetDAO: BudgetDAO,

    private val operationDAO: OperationDAO,

    private val budgetCalculator: BudgetPeriodCalculator,

    private val currencyRateService: CurrencyConverter,

    private val profileDAO: ProfileDAO,

    private val localData: LocalData,

    private val timeProvider: TimeProvider

) {

    // Minimal number of operations before pace-based overspending counts as BAD
    private fun durationUnits(durationType: DurationType): Int {
        return when (durationType) {
            DurationType.DAY -> 0
            DurationType.WEEK -> 2
            DurationType.TWOWEEKS -> 4
            DurationType.FOURWEEKS -> 8
            DurationType.MONTH -> 6
            DurationType.QUARTER -> 18
            DurationType.YEAR -> 36
        }
    }

    /**
     * MINUS operations subtract from the total, while PLUS and UNASSIGNED add, so the sum is a net
     * signed value that evaluateStatus reads through abs().
     */
    private fun signMultiplier(sign: Sign): BigDecimal {
        return when (sign) {
            Sign.PLUS -> BigDecimal("1")
            Sign.MINUS -> BigDecimal("-1")
            Sign.UNASSIGNED -> BigDecimal("1")

        }
    }

    private fun sumOperations(
        tagId: String,
        startDate: Date,
        endDate: Date,
        currency: String
    ): Pair<BigDecimal, Int> {
        val operations = operationDAO.listByTagAndDateInterval(tagId, startDate, endDate)
        var result = BigDecimal.ZERO
        for (component in operations) {
            val amount = component.amount
            val fromCurrency = component.currency
            // Each operation's currency code is uppercased with the default locale before
            // conversion; the returned pair holds the net sum and the count of every operation
            // listed for the interval, whatever its sign.
            val value = currencyRateService.convert(
                amount,
                fromCurrency.uppercase(Locale.getDefault()),
                currency
            )
            val converted = value * signMultiplier(component.sign)
            result += converted
        }
        return result to operations.size
    }

    fun evaluateStatus(
        budgetAmount: BigDecimal,
        budgetStartDate: Date,
        durationType: DurationType,
        spentAmount: BigDecimal,
        countOfOperations: Int,
        currentPeriodStart: Date? = null
    ): BudgetStatus {
        val now = LocalDate(timeProvider.time)
        // A caller-supplied period start wins; otherwise the current period is derived from the
        // budget start and today, and its end uses the budget start's day of month.
        val find = currentPeriodStart?.let { LocalDate(it) } ?: budgetCalculator.findPeriodStart(
            LocalDate(budgetStartDate),
            now,
            durationType = durationType
        )
        val findCurrentPeriodEnd = budgetCalculator.findPeriodEnd(
            find,
            durationType = durationType,
            LocalDate(budgetStartDate).dayOfMonth
        )

        if (findCurrentPeriodEnd < now || find > now) {
            return if (budgetAmount.isZero()) {
                NONE
            } else if (spentAmount.abs() > budgetAmount) {
                BAD // месяц кончился, превысил расходы (в валюте)
            } else {
                GOOD // месяц кончился, не превысил расходы (финал)
            }
        }

        val allDays = budgetCalculator.countDaysInclusive(find, findCurrentPeriodEnd)
        val aheadDays = budgetCalculator.countDaysInclusive(find, now)

        val spentInCurrency = spentAmount.abs()
        // Checked before the division below, which would otherwise divide by zero.
        if (budgetAmount.isZero()) {
            return NONE
        }
        val spentShare = spentInCurrency.divide(budgetAmount, 8, RoundingMode.HALF_UP).toFloat()
        val aheadShare = aheadDays / allDays.toFloat()
        val minimalOperations = durationUnits(durationType)

        // Example for a 30-day MONTH period on day 10: aheadShare is 10/30 = 0.333, and spending
        // 500 of 1000 gives spentShare 0.5; 0.5 / 1.2 = 0.417 is above 0.333, so with 6 or more
        // operations the result is BAD, while with 3 operations it falls through to OK.
        return when {
            aheadShare < spentShare / 1.2 && countOfOperations >= minimalOperations -> {
                // проходит месяц, радиально больше растратил и было больше определённого количества транзакций
                BAD
            }

            spentInCurrency > budgetAmount -> {
                // уже потратил больше суммы в текущем периоде
                BAD
            }

            aheadShare < spentShare -> {
                // проходит месяц, растратил быстрее чем хотелось бы
                OK
            }

            aheadShare >= spentShare -> {
                // проходит месяц, растратил медленнее чем хотелось бы
                GOOD
            }

            else -> {
                // Reached only when aheadShare or spentShare is NaN, because otherwise one of the
                // two comparisons above holds.
                NONE
            }
        }
    }

    fun recalculateBudgetsAsync(): Completable {
        // The work runs when the Completable is subscribed, on whatever scheduler the subscriber
        // picks; recalculateBudgetsNow runs it on the calling thread instead.
        return Completable.fromAction {
            recalculateBudgets()
        }
    }

    fun recalculateBudgetsNow() {
        recalculateBudgets()
    }

    private fun recalculateBudgets() {
        transactionRunner.transaction {
            // The !! throws when no profile matches localData.realProfileId.
            val profile = profileDAO.findById(localData.realProfileId)!!
            val currency = profile.currency
            val budgetStartDate = profile.budgetStartDate

            val budgets = budgetDAO.list().filter { it.amount.isNotZero() }

            for (budget in budgets) {
                val startLocalDate = LocalDate(budget.startDate)
                // The period is located with the device date from LocalDate.now(), not with
                // timeProvider as in evaluateStatus.
                val nowLocalDate = LocalDate.now()
                val start = budgetCalculator.findPeriodStart(startLocalDate, nowLocalDate, budget.duration)
                val end = budgetCalculator.findPeriodEnd(start, budget.duration, LocalDate(budgetStartDate).dayOfMonth)
                // The end is moved to 23:59:59 so that operations made during the period's last
                // day fall inside the interval.
                val sum = sumOperations(budget.tagId, start.toDate(), end.toDateTime(LocalTime(23, 59, 59)).toDate(), currency)
                val spent = sum.first

                // BigDecimal equality also compares scale, so 1.0 and 1.00 count as different;
                // only budgets whose values differ are written back.
                if (budget.cachedSpentAmount != spent || budget.cachedCount != sum.second) {
                    val updatedBudget = budget.copy(cachedSpentAmount = spent, cachedCount = sum.second)
                    budgetDAO.update(updatedBudget)
                }
            }
        }
    }

    fun updateBudgets(durationType: DurationType, timeInMillis: Long): Completable {
        return Completable.fromAction {
            transactionRunner.transaction {
                val profile = profileDAO.findById(localData.realProfileId)!!

                val currency = profile.currency
                val budgets = budgetDAO.list().filter { it.amount.isNotZero() }

                for (budget in budgets) {
                    // Only budgets whose duration or start timestamp differ from the new settings
                    // are recomputed; the others are left as they are.
                    if (durationType != budget.duration || timeInMillis != budget.startDate.time) {
                        val startLocalDate = LocalDate(timeInMillis)
                        val nowLocalDate = LocalDate.now()
                        val newStart = budgetCalculator.findPeriodStart(startLocalDate, nowLocalDate, durationType)
                        // The end's day of month comes from the profile's stored budgetStartDate,
                        // which is read before the profile is updated below, while the start comes
                        // from timeInMillis.
                        val newEnd = budgetCalculator.findPeriodEnd(
                            newStart,
                            durationType = durationType,
                            LocalDate(profile.budgetStartDate).dayOfMonth
                        )
                        val sum = sumOperations(budget.tagId, newStart.toDate(), newEnd.toDateTime(LocalTime(23, 59, 59)).toDate(), currency)

                        // The amount is rescaled for the new duration by BudgetAmountConverter,
                        // and the cached sum and count are replaced in the same write.
                        val newBudget = budget.copy(
                            amount = BudgetAmountConverter.convertAmount(budget, durationType),
                            startDate = toTimestamp(timeInMillis),
                            duration = durationType,
                            cachedSpentAmount = sum.first,
                            cachedCount = sum.second
                        )
                        budgetDAO.update(newBudget)
                    }
                }

                // The profile update runs after the loop, even when no budget changed, inside the
                // same transaction.
                profile.copy(
                    budgetDuration = durationType,
                    budgetStartDate = toTimestamp(timeInMillis)
                ).let(profileDAO::update)
            }
        }
    }

}
