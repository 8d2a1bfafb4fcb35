/*
 * Budget helpers for TagCategory in which a missing expectedAmount counts as zero. resolveBudget
 * returns the larger of amount and budget, and the sort orders ascending by budget, then by
 * amount.
 */
@file:JvmName("BudgetsChartPageDataInteractorKt")

package com.lanbevan.statistics.budgets_chart

import java.math.BigDecimal
import app.model.TagCategory

fun TagCategory.resolveBudget(): BigDecimal {
    val budget = expectedAmount ?: BigDecimal.ZERO
    return if (amount >= budget) amount else budget
}

fun TagCategory.budgetOrZero(): BigDecimal {
    return expectedAmount ?: BigDecimal.ZERO
}

fun List<TagCategory>.sortByBudgetAndAmount(): List<TagCategory> {
    return sortedWith(compareBy({ it.budgetOrZero()
 }, { it.amount })).toList()
}
