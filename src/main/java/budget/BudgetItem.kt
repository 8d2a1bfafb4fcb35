/*
 * Immutable pairing of a category with its amount, kept as text.
 */
package budget

import category.Category

data class BudgetItem (
    val category: Category,
    val amount: String
)
