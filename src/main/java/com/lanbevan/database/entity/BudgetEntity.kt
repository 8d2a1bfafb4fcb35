/*
 * Holds one budget row for the BUDGET table, tied to a tag: an amount over a period of the given
 * DurationType beginning at startDate.
 */
package com.lanbevan.database.entity

import java.math.BigDecimal
import java.util.Date
import model.DaoEntity
import annotations.SyncIgnore
import mapping.Table

/**
 * Table entity for a budget, keyed by its tag.
 */
@Table(table = "BUDGET")
data class BudgetEntity(
    val tagId: String,
    val amount: BigDecimal = BigDecimal.ZERO,
    val startDate: Date,
    val duration: DurationType,
    val isDeleted: Boolean = false,
    @SyncIgnore val cachedSpentAmount: BigDecimal = BigDecimal.ZERO,
    @SyncIgnore val cachedCount: Int = 0
): DaoEntity {

    /**
     * The key map holds only tagId, so budgets that differ only in amount, dates or duration
     * produce the same keys.
     */
    override val keys: Map<String, String> get() = mapOf(
        "tagId" to tagId
    )
}
