/*
 * Holds the fields a user enters for a category; the budget stays null unless one is given.
 */
package app.model

import java.math.BigDecimal

data class CategoryDraft(
    val name: String,
    val icon: String,
    val budget: BigDecimal? = null
)
