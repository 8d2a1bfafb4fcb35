/*
 * Rescales a budget amount when its period length changes, using fixed ratios that treat a month
 * and four weeks as equal: 2 weeks per two-week period, 4 weeks per month, 3 months per quarter
 * and 12 months per year, which makes a year 48 weeks. The single method reads the budget's amount
 * and duration and returns a BigDecimal result; it does not assign anything back to the entity.
 */
package com.lanbevan.domain.budget

import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.DurationType
import app.resources3.isZero
import java.math.BigDecimal
import java.math.RoundingMode.HALF_UP

/**
 * Suppresses the lint warning for the literal ratios 2, 3, 4, 6, 12, 24 and 48 and the division
 * scale of 8 used in the table below.
 */
@Suppress("MagicNumber")
object BudgetAmountConverter {
    /**
     * Converts the budget amount from its current duration to [newDurationType].
     * A zero amount, an unchanged duration and any conversion to or from DAY keep the amount as is.
     * Divisions keep 8 decimal places, rounded half up.
     */
    fun convertAmount(budget: BudgetEntity, newDurationType: DurationType): BigDecimal =
        if (budget.amount.isZero() || budget.duration == newDurationType) {
            // This early exit covers every same-duration pair, so the inner identity branches such
            // as WEEK to WEEK are never reached. They remain only because each `when` is used as
            // an expression and must be exhaustive over DurationType.
            budget.amount
        } else {
            // The outer `when` picks the source duration and the inner one picks the target.
            // Moving to a longer period multiplies the amount, and moving to a shorter one divides
            // it.
            when (budget.duration) {
                DurationType.WEEK ->
                    when (newDurationType) {
                        DurationType.DAY -> budget.amount
                        DurationType.WEEK -> budget.amount
                        // For example, 50 per WEEK becomes 100 per TWOWEEKS and 2400 per YEAR.
                        DurationType.TWOWEEKS -> budget.amount.multiply(BigDecimal.valueOf(2))
                        DurationType.FOURWEEKS -> budget.amount.multiply(BigDecimal.valueOf(4))
                        DurationType.MONTH -> budget.amount.multiply(BigDecimal.valueOf(4))
                        DurationType.QUARTER -> budget.amount.multiply(BigDecimal.valueOf(12))
                        DurationType.YEAR -> budget.amount.multiply(BigDecimal.valueOf(48))
                    }
                DurationType.TWOWEEKS ->
                    when (newDurationType) {
                        DurationType.DAY -> budget.amount
                        // Division keeps scale 8 with HALF_UP, so the result carries 8 decimals
                        // even when it is exact. For example, 25 per TWOWEEKS gives 12.50000000
                        // per WEEK.
                        DurationType.WEEK -> budget.amount.divide(BigDecimal.valueOf(2), 8, HALF_UP)
                        DurationType.TWOWEEKS -> budget.amount
                        DurationType.FOURWEEKS -> budget.amount.multiply(BigDecimal.valueOf(2))
                        DurationType.MONTH -> budget.amount.multiply(BigDecimal.valueOf(2))
                        DurationType.QUARTER -> budget.amount.multiply(BigDecimal.valueOf(6))
                        DurationType.YEAR -> budget.amount.multiply(BigDecimal.valueOf(24))
                    }
                DurationType.FOURWEEKS ->
                    when (newDurationType) {
                        DurationType.DAY -> budget.amount
                        DurationType.WEEK -> budget.amount.divide(BigDecimal.valueOf(4), 8, HALF_UP)
                        DurationType.TWOWEEKS -> budget.amount.divide(BigDecimal.valueOf(2), 8, HALF_UP)
                        DurationType.FOURWEEKS -> budget.amount
                        // FOURWEEKS and MONTH share one ratio, so the amount passes through
                        // unchanged in both directions.
                        DurationType.MONTH -> budget.amount
                        DurationType.QUARTER -> budget.amount.multiply(BigDecimal.valueOf(3))
                        DurationType.YEAR -> budget.amount.multiply(BigDecimal.valueOf(12))
                    }
                DurationType.MONTH ->
                    when (newDurationType) {
                        DurationType.DAY -> budget.amount
                        DurationType.WEEK -> budget.amount.divide(BigDecimal.valueOf(4), 8, HALF_UP)
                        DurationType.TWOWEEKS -> budget.amount.divide(BigDecimal.valueOf(2), 8, HALF_UP)
                        DurationType.FOURWEEKS -> budget.amount
                        DurationType.MONTH -> budget.amount
                        DurationType.QUARTER -> budget.amount.multiply(BigDecimal.valueOf(3))
                        DurationType.YEAR -> budget.amount.multiply(BigDecimal.valueOf(12))
                    }
                DurationType.QUARTER ->
                    when (newDurationType) {
                        DurationType.DAY -> budget.amount
                        // For example, 100 per QUARTER to WEEK is 100 / 12 = 8.3333…, which rounds
                        // to 8.33333333 at the eighth decimal.
                        DurationType.WEEK -> budget.amount.divide(BigDecimal.valueOf(12), 8, HALF_UP)
                        DurationType.TWOWEEKS -> budget.amount.divide(BigDecimal.valueOf(6), 8, HALF_UP)
                        DurationType.FOURWEEKS -> budget.amount.divide(BigDecimal.valueOf(3), 8, HALF_UP)
                        DurationType.MONTH -> budget.amount.divide(BigDecimal.valueOf(3), 8, HALF_UP)
                        DurationType.QUARTER -> budget.amount
                        DurationType.YEAR -> budget.amount.multiply(BigDecimal.valueOf(4))
                    }
                DurationType.YEAR ->
                    when (newDurationType) {
                        DurationType.DAY -> budget.amount
                        // For example, 1000 per YEAR to WEEK is 1000 / 48 = 20.8333…, giving
                        // 20.83333333.
                        DurationType.WEEK -> budget.amount.divide(BigDecimal.valueOf(48), 8, HALF_UP)
                        DurationType.TWOWEEKS -> budget.amount.divide(BigDecimal.valueOf(24), 8, HALF_UP)
                        DurationType.FOURWEEKS -> budget.amount.divide(BigDecimal.valueOf(12), 8, HALF_UP)
                        DurationType.MONTH -> budget.amount.divide(BigDecimal.valueOf(12), 8, HALF_UP)
                        DurationType.QUARTER -> budget.amount.divide(BigDecimal.valueOf(4), 8, HALF_UP)
                        DurationType.YEAR -> budget.amount
                    }
                // A DAY budget comes back unchanged for every target, in the same way that every
                // DAY target row above returns the amount unchanged.
                DurationType.DAY -> budget.amount
            }
        }
}
