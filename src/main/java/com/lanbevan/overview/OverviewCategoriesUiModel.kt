/*
 * Bundles the overview screen's three category sections (income, accounts, expenses) with their
 * totals, the currency and display flags. By default the tooltip is TopTooltip(0) and both flags
 * are off.
 */
package com.lanbevan.overview

import com.lanbevan.core.operation.edit.TopTooltip
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

data class OverviewCategoriesUiModel(
        val income: OverviewCategoriesModel,
        val accounts: OverviewCategoriesModel,
        val expenses: OverviewCategoriesModel,
        val incomeAmount: BigDecimal,
        val accountsAmount: BigDecimal,
        val expensesAmount: BigDecimal,
        val currency: String,
        val isIdle: Boolean = false,
        val topTooltip: TopTooltip = TopTooltip(0),
        val showPlatinumLabel: Boolean = false
) {
    companion object {
        /**
         * Placeholder state with every section empty and every total ZERO, and isIdle set true
         * where the constructor defaults it to false.
         */
        fun empty() = OverviewCategoriesUiModel(
                income = OverviewCategoriesModel(),
                accounts = OverviewCategoriesModel(),
                expenses = OverviewCategoriesModel(),
                incomeAmount = ZERO,
                accountsAmount = ZERO,
                expensesAmount = ZERO,
                currency = "",
                isIdle = true
        )
    }
}
