/*
 * Implements Category and adds selection, budget amount text and account and expense flags. Every
 * field must be supplied.
 */
package app.budget.ui

data class UiCategory(
    override val id: String,
    override val name: String,
    override val isActive: Boolean,
    override val isLocked: Boolean,
    override val icon: Icon,
    override val amountText: String?,
    val isSelected: Boolean,
    val budgetAmountText: String?,
    val isAccountCategory: Boolean,
    val isExpense: Boolean,
) : Category
