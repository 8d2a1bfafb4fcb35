/*
 * Expense or income kind, convertible to and from a boolean flag.
 */
package com.lanbevan.domain.model

enum class CategoryType {
    EXPENSE,
    INCOME;

    val isExpense get() = this == EXPENSE

    companion object {
        fun fromIsExpense(isExpense: Boolean) = if (isExpense) EXPENSE else INCOME
    }
}
