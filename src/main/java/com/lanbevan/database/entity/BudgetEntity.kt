package com.lanbevan.database.entity

import java.math.BigDecimal
import java.util.Date
import k7.DaoEntity
import l7.Cached
import l7.Table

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
    @Cached val cachedSpentAmount: BigDecimal = BigDecimal.ZERO,
    @Cached val cachedCount: Int = 0
): DaoEntity {

    /**
     * Only tagId identifies the row; amount, period and the cached totals are not part of the key.
     */
    override fun getKeys(): Map<String, String> = mapOf(
        "tagId" to tagId
    )
}
