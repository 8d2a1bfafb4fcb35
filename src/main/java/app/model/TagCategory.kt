package app.model

import com.lanbevan.domain.budget.BudgetStatus
import java.math.BigDecimal

/**
 * Represents a category for specific tag
 */
data class TagCategory(
    override val id: String,
    override val iconUrl: String,
    override val name: String,
    override val isHidden: Boolean,
    override val amount: BigDecimal,
    override val currency: String,

    val operationsCount: Int,
    val expectedAmount: BigDecimal?,
    val budgetStatus: BudgetStatus,
    val isExpense: Boolean,
    val isLocked: Boolean
):Category()
